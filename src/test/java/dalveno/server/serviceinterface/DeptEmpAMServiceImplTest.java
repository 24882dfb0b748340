/*
 * Calls DeptEmpAMServiceImpl directly, without SOAP, and checks its results against fixed sample
 * rows. The tests cover single-row reads, view-link children, filtered finds, and the faults for a
 * missing key and for bad filter items. The criteria helper builds FindCriteria data objects
 * shaped as a client request would shape them. The assertFault helper checks both that a
 * ServiceException is thrown and that its message matches exactly.
 */
package dalveno.server.serviceinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;

import dalveno.common.DepartmentVOSDO;
import dalveno.common.EmployeeVOSDO;
import dalveno.common.serviceinterface.DeptEmpAMService;

import java.sql.Timestamp;
import java.util.List;

import oracle.jbo.common.service.types.FindCriteria;
import oracle.jbo.service.errors.ServiceException;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class DeptEmpAMServiceImplTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own service
     * object.
     */
    private final DeptEmpAMService service = new DeptEmpAMServiceImpl();

    /** Filter items: attribute, operator, value, ... */
    private static FindCriteria criteria(String... items) {
        // Creating from the FindCriteria interface gives a data object of its SDO type, which is
        // why the final cast to FindCriteria holds.
        DataObject criteria = DataFactory.INSTANCE.create(FindCriteria.class);
        // Items are consumed three at a time. A count that is not a multiple of three runs past
        // the array end, while no items at all gives an empty filter.
        for (int i = 0; i < items.length; i += 3) {
            // Each call appends one new item to the many-valued filter property.
            DataObject item = criteria.createDataObject("filter");
            item.set("attribute", items[i]);
            item.set("operator", items[i + 1]);
            item.set("value", items[i + 2]);
        }
        return (FindCriteria)criteria;
    }

    @Test
    public void getDepartmentVO2HasItsEmployees() throws Exception {
        DepartmentVOSDO department = service.getDepartmentVO2(20);
        assertEquals("Marketing", department.getDepartmentName());
        List<EmployeeVOSDO> employees = department.getDepartmentEmployeeVL();
        assertEquals(2, employees.size());
        // The test depends on Hartstein being returned before Fay.
        assertEquals("Hartstein", employees.get(0).getLastName());
        assertEquals("Fay", employees.get(1).getLastName());
    }

    @Test
    public void getEmployeeVO1HasAllSevenAttributes() throws Exception {
        EmployeeVOSDO employee = service.getEmployeeVO1(202);
        assertEquals(Integer.valueOf(202), employee.getEmployeeId());
        assertEquals("Fay", employee.getLastName());
        assertEquals("Pat", employee.getFirstName());
        assertEquals(Integer.valueOf(6000), employee.getSalary());
        assertEquals(Timestamp.valueOf("2005-08-17 00:00:00"), employee.getHireDate());
        assertEquals(Integer.valueOf(201), employee.getManagerId());
        assertEquals(Integer.valueOf(20), employee.getDepartmentId());
    }

    @Test
    public void findEmployeeVO1MatchesEachFilterItem() throws Exception {
        // Filter items are joined with AND. Department 10 together with a salary above 5000 leaves
        // only King. The values are passed as strings and bound as query parameters.
        List<EmployeeVOSDO> employees = service.findEmployeeVO1(criteria("DepartmentId", "=", "10", "Salary", ">", "5000"), null);
        assertEquals(1, employees.size());
        assertEquals("King", employees.get(0).getLastName());
    }

    @Test
    public void findDepartmentVO2WithoutFilterItemsHasAllRows() throws Exception {
        // A null find control is accepted, and an empty filter returns every department.
        List<DepartmentVOSDO> departments = service.findDepartmentVO2(criteria(), null);
        assertEquals(3, departments.size());
        assertEquals(1, departments.get(2).getDepartmentEmployeeVL().size());
    }

    @Test
    public void noRowAndUnknownFiltersEndInServiceException() {
        assertFault("No row of EmployeeVO1 has the key 999", () -> service.getEmployeeVO1(999));
        // Attribute names are checked against the SDO type's properties before any SQL is built.
        // An unknown name like X therefore fails with this message rather than a database error.
        assertFault("Unknown attribute X", () -> service.findEmployeeVO1(criteria("X", "=", "1"), null));
        // Operators must come from a fixed set, so ";" is refused before it can reach the SQL
        // text.
        assertFault("Unknown operator ;", () -> service.findDepartmentVO2(criteria("DepartmentId", ";", "1"), null));
    }

    private static void assertFault(String message, ThrowingRunnable call) {
        // The message must match exactly, including the key or the rejected value it ends with.
        assertEquals(message, assertThrows(ServiceException.class, call).getMessage());
    }
}
