// Stand-in for the app server's annotation naming the XSD of a service's SDO types.
package oracle.j2ee.ws.common.sdo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SchemaLocation {
    String value();
}
