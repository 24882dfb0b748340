// Stand-in: the data object of FindCriteria (see there).
package oracle.jbo.common.service.types;

import java.util.List;

import oracle.sdo.SDODataObject;

public class FindCriteriaImpl extends SDODataObject implements FindCriteria {

    public List getFilter() {
        return getList(0);
    }
}
