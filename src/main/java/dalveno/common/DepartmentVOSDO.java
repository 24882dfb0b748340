/*
 * Declares the getters and setters for a department record: a numeric id, a name and an untyped
 * list of its employees.
 */
package dalveno.common;

import java.util.List;

public interface DepartmentVOSDO {


  Integer getDepartmentId();

  void setDepartmentId(Integer departmentId);

  String getDepartmentName();

  void setDepartmentName(String departmentName);

  List getDepartmentEmployeeVL();

  void setDepartmentEmployeeVL(List departmentEmployeeVL);
}
