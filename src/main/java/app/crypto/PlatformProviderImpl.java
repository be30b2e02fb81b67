package app.crypto;

/**
 * The platform provider that ServiceContainer creates over the wallet server's client; nothing calls a member of it.
 */
public class PlatformProviderImpl implements PlatformProvider {

    private final RemoteService remoteService;

    public PlatformProviderImpl(RemoteService remoteService) {
        this.remoteService = remoteService;
    }
}
