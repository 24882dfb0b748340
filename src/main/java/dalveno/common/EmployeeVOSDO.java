/*
 * Declares the getters and setters for an employee record: id, last and first names, salary, hire
 * time, manager id and department id.
 */
package dalveno.common;

import java.sql.Timestamp;

public interface EmployeeVOSDO {


  Integer getEmployeeId();

  void setEmployeeId(Integer employeeId);

  String getLastName();

  void setLastName(String lastName);

  String getFirstName();

  void setFirstName(String firstName);

  Integer getSalary();

  void setSalary(Integer salary);

  Timestamp getHireDate();

  void setHireDate(Timestamp hireDate);

  Integer getManagerId();

  void setManagerId(Integer managerId);

  Integer getDepartmentId();

  void setDepartmentId(Integer departmentId);
}
