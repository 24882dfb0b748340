/*
 * Publishes the service on a free local port and drives it with hand-written SOAP 1.1 envelopes
 * sent over HttpURLConnection. The test checks three calls: a department read with its linked
 * employees, a LIKE find, and a fault for a missing key. Each check searches the raw response XML.
 * The endpoint is stopped in finally, so it is shut down even when an assertion fails.
 */
package dalveno.server.serviceinterface;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import javax.xml.ws.Endpoint;

import org.junit.Test;

public class DeptEmpAMServiceMainTest {

    private static String call(String address, String operation, String parameters) throws Exception {
        HttpURLConnection connection = (HttpURLConnection)new URL(address).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml");
        // The operation element wraps its parameters in the service's types namespace. Parameters
        // are inserted as raw XML text without escaping.
        connection.getOutputStream().write(("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><t:" + operation
            + " xmlns:t=\"/dalveno/common/types/\">" + parameters + "</t:" + operation + "></s:Body></s:Envelope>").getBytes(UTF_8));
        // A SOAP fault arrives with HTTP status 500. Its body can then only be read from the error
        // stream, because getInputStream throws an IOException for that status.
        boolean fault = connection.getResponseCode() == 500;
        return new String((fault ? connection.getErrorStream() : connection.getInputStream()).readAllBytes(), UTF_8);
    }

    @Test
    public void servesTheOperationsAndFaultsOverSoap() throws Exception {
        String address;
        // Binding port 0 lets the operating system choose a free port. The socket is closed again
        // before publish so that the endpoint can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            address = "http://127.0.0.1:" + socket.getLocalPort() + "/DeptEmpAMService";
        }
        Endpoint endpoint = DeptEmpAMServiceMain.publish(address);
        try {
            String department = call(address, "getDepartmentVO2", "<departmentId>20</departmentId>");
            assertTrue(department, department.matches(".*<DepartmentName>Marketing<.*<LastName>Hartstein<.*<LastName>Fay<.*"));
            String employees = call(address, "findEmployeeVO1", "<findCriteria><filter><attribute>LastName</attribute>"
                                    + "<operator>LIKE</operator><value>H%</value></filter></findCriteria><findControl/>");
            // The pattern after Hartstein forbids any further LastName element. It therefore
            // requires exactly two H% matches, Hunold and then Hartstein, in that order.
            assertTrue(employees, employees.matches(".*<LastName>Hunold<.*<LastName>Hartstein<((?!<LastName>).)*"));
            String fault = call(address, "getEmployeeVO1", "<employeeId>999</employeeId>");
            // The fault string carries the same message that the service raised directly.
            assertTrue(fault, fault.contains("<faultstring>No row of EmployeeVO1 has the key 999<"));
        } finally {
            endpoint.stop();
        }
    }
}
