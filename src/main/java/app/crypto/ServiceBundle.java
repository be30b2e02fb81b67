package app.crypto;

/**
 * The command of the third kind (CommandFactory), for a service request.
 */
public class ServiceBundle implements Contextual {
    private final ServiceRequest request;

    public ServiceBundle(ServiceRequest request) {
        this.request = request;
    }
}
