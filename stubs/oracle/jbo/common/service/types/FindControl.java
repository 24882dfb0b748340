// Stand-in for the business-components find control; nothing here reads it. An SDO type of
// ServiceTypes.xsd.
package oracle.jbo.common.service.types;

public interface FindControl {
}
