package app.crypto;

/**
 * The token provider that ServiceContainer creates over the wallet server's client; nothing calls a member of it.
 */
public class TokenIssuer implements TokenProvider {

    private final RemoteService remoteService;

    public TokenIssuer(RemoteService remoteService) {
        this.remoteService = remoteService;
    }
}
