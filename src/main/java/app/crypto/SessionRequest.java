package app.crypto;

import java.util.List;

/**
 * What a token's credentials handler (KeyFactory2) works on: the request's header, the token's id (its settings'
 * value) and the token's keys.
 */
public class SessionRequest {

    private final TokenInfo header;
    private final StoredValue settings;
    private final List<NamedKey> items;

    public SessionRequest(TokenInfo header, StoredValue settings, List<NamedKey> items) {
        this.header = header;
        this.settings = settings;
        this.items = items;
    }

    public TokenInfo getHeader() {
        return header;
    }

    public StoredValue getSettings() {
        return settings;
    }

    public List<NamedKey> getItems() {
        return items;
    }
}
