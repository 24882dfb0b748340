// Stand-in for the business-components service fault; its fault info is the message.
package oracle.jbo.service.errors;

import javax.xml.ws.WebFault;

@WebFault(name = "ServiceException", targetNamespace = "/oracle/jbo/service/errors/")
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }

    public String getFaultInfo() {
        return getMessage();
    }
}
