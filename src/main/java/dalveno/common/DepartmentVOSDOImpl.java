/*
 * Stores a department as an SDO data object whose three properties are addressed by position
 * rather than by name. Index 0 holds the id, index 1 the name and index 2 the employee list. Each
 * getter and setter reads or writes the slot at its fixed index.
 */
package dalveno.common;

import java.util.List;

import oracle.sdo.SDODataObject;

public class DepartmentVOSDOImpl extends SDODataObject implements DepartmentVOSDO {

  public static final int START_PROPERTY_INDEX = 0;
  public static final int END_PROPERTY_INDEX = 2;

  public Integer getDepartmentId() {
    // Wraps the primitive from getInt, so this never returns null, even after null was set.
    return new Integer(getInt(START_PROPERTY_INDEX));
  }

  public void setDepartmentId(Integer departmentId) {
    set(START_PROPERTY_INDEX, departmentId);
  }

  public String getDepartmentName() {
    return getString(START_PROPERTY_INDEX + 1);
  }

  public void setDepartmentName(String departmentName) {
    set(START_PROPERTY_INDEX + 1, departmentName);
  }

  public List getDepartmentEmployeeVL() {
    // END_PROPERTY_INDEX is 2, the last slot, which holds the employee list.
    return getList(END_PROPERTY_INDEX);
  }

  public void setDepartmentEmployeeVL(List departmentEmployeeVL) {
    set(END_PROPERTY_INDEX, departmentEmployeeVL);
  }
}
