package app.crypto;

public class LocationProviderImpl {

    public LocationProviderImpl(KeyStorage arg0) {
    }
}
