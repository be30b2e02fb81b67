package app.crypto;

public class ServiceBundle {

    public ServiceBundle(ServiceRequest arg0) {
    }
}
