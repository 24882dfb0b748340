// Stand-in: the data object of FindControl (see there).
package oracle.jbo.common.service.types;

import oracle.sdo.SDODataObject;

public class FindControlImpl extends SDODataObject implements FindControl {
}
