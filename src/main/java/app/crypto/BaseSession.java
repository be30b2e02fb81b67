package app.crypto;

/**
 * The base of a card session: its card configuration, stored authentication data, token and options.
 */
public abstract class BaseSession {

    private final CardConfig config;
    private final StoredValue authData;
    private final Token2 token;
    private final SessionOptions options;

    protected BaseSession(CardConfig config, StoredValue authData, Token2 token, SessionOptions options) {
        this.config = config;
        this.authData = authData;
        this.token = token;
        this.options = options;
    }
}
