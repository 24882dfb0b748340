// Stand-in for the vendor's SDO helper: defines a classpath XSD into EclipseLink's default SDO
// helper context.
package oracle.jbo.common.sdo;

import commonj.sdo.helper.XSDHelper;

public class SDOHelper {

    public static final SDOHelper INSTANCE = new SDOHelper();

    public void defineSchema(String path, String name) {
        XSDHelper.INSTANCE.define(SDOHelper.class.getResourceAsStream("/" + path + name), path + name);
    }
}
