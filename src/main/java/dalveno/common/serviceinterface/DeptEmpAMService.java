/*
 * Publishes department and employee lookups as a document-style SOAP web service with wrapped
 * parameters. The message types come from the named XSD and WSDL. There are two pairs of
 * operations. Each get operation takes one primary key and returns a single SDO record. Each find
 * operation takes a FindCriteria and a FindControl and returns a list of matching records. Request
 * and response wrappers live in the "/dalveno/common/types/" namespace, while the service itself
 * uses "/dalveno/common/". Every operation declares ServiceException for failures raised while
 * serving the call.
 */
package dalveno.common.serviceinterface;

import dalveno.common.DepartmentVOSDO;
import dalveno.common.EmployeeVOSDO;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.namespace.QName;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import oracle.j2ee.ws.common.sdo.SchemaLocation;
import oracle.jbo.common.service.types.FindControl;
import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.service.errors.ServiceException;

@SchemaLocation("dalveno/common/serviceinterface/DeptEmpAMService.xsd")
@WebService(targetNamespace = "/dalveno/common/", name = "DeptEmpAMService",
            wsdlLocation = "dalveno/common/serviceinterface/DeptEmpAMService.wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.WRAPPED, style = SOAPBinding.Style.DOCUMENT)
public interface  DeptEmpAMService {
    /**
     * QName.toString gives "{namespace}local", so this is
     * "{/dalveno/common/}DeptEmpAMService".
     */
    public final static String NAME = new QName("/dalveno/common/", "DeptEmpAMService").toString();

    /**
     * Looks up one department by its id; the SOAP request element is getDepartmentVO2 and the
     * reply element is getDepartmentVO2Response.
     */
    @WebResult(name = "result")
    @WebMethod(operationName = "getDepartmentVO2", action = "/deptempadfbc/common/getDepartmentVO2")
    @RequestWrapper(localName = "getDepartmentVO2", targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "getDepartmentVO2Response", targetNamespace = "/dalveno/common/types/")
    DepartmentVOSDO getDepartmentVO2(@WebParam(name = "departmentId",
                                     mode = WebParam.Mode.IN) Integer departmentId) throws ServiceException;

    /**
     * Returns the departments selected by findCriteria, with findControl passed alongside to shape
     * the query; both arrive as input-only parameters.
     */
    @WebResult(name = "result")
    @WebMethod(operationName = "findDepartmentVO2", action = "/deptempadfbc/common/findDepartmentVO2")
    @RequestWrapper(localName = "findDepartmentVO2", targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "findDepartmentVO2Response", targetNamespace = "/dalveno/common/types/")
    List<DepartmentVOSDO> findDepartmentVO2(@WebParam(name = "findCriteria",
                                          mode = WebParam.Mode.IN) FindCriteria findCriteria,
                                @WebParam(name = "findControl",
                                          mode = WebParam.Mode.IN) FindControl findControl) throws ServiceException;

    /**
     * Looks up one employee by its id, mirroring getDepartmentVO2 but for employee records.
     */
    @WebResult(name = "result")
    @WebMethod(operationName = "getEmployeeVO1", action = "/deptempadfbc/common/getEmployeeVO1")
    @RequestWrapper(localName = "getEmployeeVO1", targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "getEmployeeVO1Response", targetNamespace = "/dalveno/common/types/")
    EmployeeVOSDO getEmployeeVO1(@WebParam(name = "employeeId",
                                 mode = WebParam.Mode.IN) Integer employeeId) throws ServiceException;

    /**
     * Returns the employees matching findCriteria, with findControl passed alongside; the SOAP
     * element names follow the same pattern as findDepartmentVO2.
     */
    @WebResult(name = "result")
    @WebMethod(operationName = "findEmployeeVO1", action = "/deptempadfbc/common/findEmployeeVO1")
    @RequestWrapper(localName = "findEmployeeVO1", targetNamespace = "/dalveno/common/types/")
    @ResponseWrapper(localName = "findEmployeeVO1Response", targetNamespace = "/dalveno/common/types/")
    List<EmployeeVOSDO> findEmployeeVO1(@WebParam(name = "findCriteria",
                                          mode = WebParam.Mode.IN) FindCriteria findCriteria,
                                @WebParam(name = "findControl",
                                          mode = WebParam.Mode.IN) FindControl findControl) throws ServiceException;
}
