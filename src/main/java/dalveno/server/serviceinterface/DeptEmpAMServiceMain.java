/*
 * Starts a SOAP endpoint for DeptEmpAMServiceImpl whose messages are bound with EclipseLink SDO
 * rather than JAXB. The publish method does three things in order. It parses two schemas: the
 * service's own XSD, named by the SchemaLocation annotation on DeptEmpAMService, and the shared
 * ServiceTypes.xsd. It hands both schemas to the databinding feature. It then creates and
 * publishes the endpoint. The main method only chooses the address, falling back to port 8080 on
 * localhost when no argument is given.
 */
package dalveno.server.serviceinterface;

import com.oracle.webservices.api.databinding.DatabindingModeFeature;
import com.sun.xml.ws.db.sdo.SDOContextWrapper;
import com.sun.xml.ws.db.sdo.SchemaInfo;
import com.sun.xml.ws.model.RuntimeModeler;

import dalveno.common.serviceinterface.DeptEmpAMService;

import java.util.HashSet;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.ws.Endpoint;

import oracle.j2ee.ws.common.sdo.SchemaLocation;

/**
 * Publishes the bean as its SOAP port with the SDO databinding, as the app server did.
 */
public class DeptEmpAMServiceMain {

    public static void main(String[] args) throws Exception {
        String address = args.length > 0 ? args[0] : "http://localhost:8080/DeptEmpAMService";
        publish(address);
        System.out.println("DeptEmpAMService at " + address);
    }

    public static Endpoint publish(String address) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The parsed documents must keep namespaces, because each schema's targetNamespace
        // attribute is read from its root element below.
        factory.setNamespaceAware(true);
        Set<SchemaInfo> schemas = new HashSet<>();
        // Both schemas are loaded from the classpath with a leading slash. If DeptEmpAMService
        // lacks SchemaLocation, or a resource is missing, this loop throws before anything is
        // published.
        for (String xsd : new String[] { DeptEmpAMService.class.getAnnotation(SchemaLocation.class).value(),
                                         "oracle/jbo/common/service/types/ServiceTypes.xsd" }) {
            var document = factory.newDocumentBuilder().parse(DeptEmpAMService.class.getResourceAsStream("/" + xsd));
            // Each schema is keyed by its file name, which is also the DOMSource system id. For
            // example, "oracle/jbo/common/service/types/ServiceTypes.xsd" gives
            // "ServiceTypes.xsd".
            String name = xsd.substring(xsd.lastIndexOf('/') + 1);
            schemas.add(new SchemaInfo(name, document.getDocumentElement().getAttribute("targetNamespace"),
                                       new DOMSource(document, name)));
        }
        DatabindingModeFeature feature = new DatabindingModeFeature("eclipselink.sdo");
        feature.getProperties().put(SDOContextWrapper.SDO_SCHEMA_INFO, schemas);
        feature.getProperties().put(RuntimeModeler.SuppressDocLitWrapperGeneration, true);
        Endpoint endpoint = Endpoint.create(new DeptEmpAMServiceImpl(), feature);
        // The returned endpoint keeps serving until its caller stops it.
        endpoint.publish(address);
        return endpoint;
    }
}
