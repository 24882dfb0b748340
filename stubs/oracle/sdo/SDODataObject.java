// Stand-in for the vendor's SDO data object base class: EclipseLink's SDODataObject does the work.
package oracle.sdo;

public class SDODataObject extends org.eclipse.persistence.sdo.SDODataObject {
}
