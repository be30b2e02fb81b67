package app.crypto;

public class PlatformProviderImpl {

    public PlatformProviderImpl(RemoteService arg0) {
    }
}
