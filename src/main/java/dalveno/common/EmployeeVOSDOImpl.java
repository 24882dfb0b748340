/*
 * Stores an employee as an SDO data object whose seven properties are addressed by position rather
 * than by name. The slots run from START_PROPERTY_INDEX (0) to END_PROPERTY_INDEX (6): id, last
 * name, first name, salary, hire date, manager id, then department id. Each accessor reads or
 * writes its fixed slot. Reordering the slots would make every accessor after the change read the
 * wrong property.
 */
package dalveno.common;

import java.sql.Timestamp;

import oracle.sdo.SDODataObject;

public class EmployeeVOSDOImpl extends SDODataObject implements EmployeeVOSDO {

  public static final int START_PROPERTY_INDEX = 0;
  public static final int END_PROPERTY_INDEX = 6;

  public Integer getEmployeeId() {
    // Boxes the int from getInt, so this never yields null, even when null was stored.
    return new Integer(getInt(START_PROPERTY_INDEX));
  }

  public void setEmployeeId(Integer employeeId) {
    set(START_PROPERTY_INDEX, employeeId);
  }

  public String getLastName() {
    return getString(START_PROPERTY_INDEX + 1);
  }

  public void setLastName(String lastName) {
    set(START_PROPERTY_INDEX + 1, lastName);
  }

  public String getFirstName() {
    return getString(START_PROPERTY_INDEX + 2);
  }

  public void setFirstName(String firstName) {
    set(START_PROPERTY_INDEX + 2, firstName);
  }

  public Integer getSalary() {
    return new Integer(getInt(START_PROPERTY_INDEX + 3));
  }

  public void setSalary(Integer salary) {
    set(START_PROPERTY_INDEX + 3, salary);
  }

  public Timestamp getHireDate() {
    // Casts the raw value, so any stored value that is not a Timestamp fails with
    // ClassCastException here.
    return (Timestamp)get(START_PROPERTY_INDEX + 4);
  }

  public void setHireDate(Timestamp hireDate) {
    set(START_PROPERTY_INDEX + 4, hireDate);
  }

  public Integer getManagerId() {
    return new Integer(getInt(START_PROPERTY_INDEX + 5));
  }

  public void setManagerId(Integer managerId) {
    set(START_PROPERTY_INDEX + 5, managerId);
  }

  public Integer getDepartmentId() {
    // Index 6 is END_PROPERTY_INDEX, the seventh and last property.
    return new Integer(getInt(END_PROPERTY_INDEX));
  }

  public void setDepartmentId(Integer departmentId) {
    set(END_PROPERTY_INDEX, departmentId);
  }
}
