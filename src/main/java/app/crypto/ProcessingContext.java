/*
 * Captures the peer token and endpoint value from a context source once, at construction, and
 * returns them unchanged through read-only getters.
 */
package app.crypto;

public class ProcessingContext implements Contextual {
    private final TokenHandle token;
    private final Token2 config;

    public ProcessingContext(final ContextSource handshakeResult) {
        this.token = handshakeResult.getPeer();
        this.config = handshakeResult.getEndpoint();
    }

    public TokenHandle getToken() {
        return token;
    }

    public Token2 getConfig() {
        return config;
    }

}
