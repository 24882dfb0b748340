// Stand-in for the vendor's SDO helper: defines a classpath XSD into EclipseLink's default SDO
// helper context.
package oracle.jbo.common.sdo;

import commonj.sdo.helper.XSDHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class SDOHelper {

    public static final SDOHelper INSTANCE = new SDOHelper();

    public void defineSchema(String path, String name) {
        try (InputStream in = SDOHelper.class.getClassLoader().getResourceAsStream(path + name)) {
            XSDHelper.INSTANCE.define(in, path + name);
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }
}
