/*
 * Implements the department and employee service as a stateless EJB with a remote interface, and
 * also exposes it as a SOAP endpoint. Each new instance first makes sure the service XSD has been
 * registered with SDOHelper, which happens once per class. It then names the application module
 * definition and configuration that ServiceImpl works against. The four operations hand their
 * arguments to the inherited get and find methods. Each call passes a view name and the SDO
 * interface the result should take.
 */
package dalveno.server.serviceinterface;

import dalveno.common.DepartmentVOSDO;
import dalveno.common.EmployeeVOSDO;
import dalveno.common.serviceinterface.DeptEmpAMService;

import java.util.List;

import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.jws.WebService;

import oracle.j2ee.annotation.ejb.StatelessDeployment;
import oracle.jbo.common.sdo.SDOHelper;
import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.server.svc.ServiceImpl;
import oracle.jbo.service.errors.ServiceException;

@StatelessDeployment(minInstances = 2, copyByValue = false)
@Stateless(name = "dalveno.common.DeptEmpAMServiceBean")
@Remote(DeptEmpAMService.class)
@WebService(targetNamespace = "/dalveno/common/",
            serviceName = "DeptEmpAMService",
            portName = "DeptEmpAMServiceSoapHttpPort",
            endpointInterface = "dalveno.common.serviceinterface.DeptEmpAMService")
public class DeptEmpAMServiceImpl extends ServiceImpl implements DeptEmpAMService {

    /**
     * Shared by all instances and set only after defineSchema succeeds, so a failed attempt is
     * retried by the next instance constructed.
     */
    private static boolean _isInited = false;

    public DeptEmpAMServiceImpl() {
        super();
        // Registers the schema before the application module and configuration names are set on
        // this instance.
        init();
        setApplicationModuleDefName("dalveno.DeptEmpAM");
        setConfigurationName("DeptEmpAMService");
    }

    protected void init() {
        if (_isInited) {
            return;
        }
        synchronized (DeptEmpAMServiceImpl.class) {
            // Checked again inside the lock, so when several threads race past the first check
            // only one of them defines the schema.
            if (_isInited) {
                return;
            }
            try {
                SDOHelper.INSTANCE.defineSchema("dalveno/common/serviceinterface/",
                                                "DeptEmpAMService.xsd");
                _isInited = true;
            } catch (Exception ex) {
                // The failure is only printed and _isInited stays false, so construction goes on
                // without the schema defined.
                ex.printStackTrace();
            }
        }
    }

    public DepartmentVOSDO getDepartmentVO2(Integer departmentId) throws ServiceException {
        // Passes the id as a one-element key array together with the "DepartmentVO2" view name and
        // the interface used to type the result.
        return (DepartmentVOSDO)get(new Object[] { departmentId }, "DepartmentVO2",
                                    DepartmentVOSDO.class);
    }

    public List<DepartmentVOSDO> findDepartmentVO2(FindCriteria findCriteria,
                                                                       FindControl findControl) throws ServiceException {
        // Hands the criteria and control through unchanged, targeting the same "DepartmentVO2"
        // view as the get operation.
        return find(findCriteria, findControl, "DepartmentVO2",
                                    DepartmentVOSDO.class);
    }

    public EmployeeVOSDO getEmployeeVO1(Integer employeeId) throws ServiceException {
        // Uses the "EmployeeVO1" view with a single-element key holding the employee id.
        return (EmployeeVOSDO)get(new Object[] { employeeId }, "EmployeeVO1",
                                  EmployeeVOSDO.class);
    }

    public List<EmployeeVOSDO> findEmployeeVO1(FindCriteria findCriteria,
                                                                   FindControl findControl) throws ServiceException {
        return find(findCriteria, findControl, "EmployeeVO1",
                                    EmployeeVOSDO.class);
    }

}
