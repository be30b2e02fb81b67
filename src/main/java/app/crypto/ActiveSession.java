/*
 * Session that holds a SessionState on top of the config, auth data, token and options it passes
 * to BaseSession.
 */
package app.crypto;

public class ActiveSession extends BaseSession {

    private final SessionState session;

    public ActiveSession(CardConfig config, StoredValue authData, Token2 token,
                        SessionState session, SessionOptions options) {
        super(config, authData, token, options);
        this.session = session;
    }

    public SessionState getSession() {
        return session;
    }
}
