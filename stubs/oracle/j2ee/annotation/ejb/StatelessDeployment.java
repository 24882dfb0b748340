// Stand-in for the app server's stateless bean deployment settings; the app server that read
// them is not rebuilt, so nothing reads them here.
package oracle.j2ee.annotation.ejb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatelessDeployment {
    int minInstances();

    boolean copyByValue();
}
