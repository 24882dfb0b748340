// Stand-in for the business-components find criteria: a list of filter items (attribute,
// operator, value), all of which a row must match. An SDO type of ServiceTypes.xsd.
package oracle.jbo.common.service.types;

import java.util.List;

public interface FindCriteria {

    List getFilter();
}
