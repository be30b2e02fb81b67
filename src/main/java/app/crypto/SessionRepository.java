package app.crypto;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The tokens' payment credentials (the object factory's CredentialStore), by token id. No class of the tree is a
 * Batch and the store has no member that adds one, so it holds none until the provisioning that would is in; a
 * batch is supported while it holds credentials.
 */
public class SessionRepository implements CredentialStore {
    private final Map<String, Batch> credentials = new HashMap<>();

    public SessionRepository(Context context) {
    }

    @Override
    public synchronized Maybe<Batch> load(TokenReference token) {
        return Maybe.ofNullable(credentials.get(token.getValue()));
    }

    @Override
    public synchronized void delete(TokenReference token) {
        credentials.remove(token.getValue());
    }

    @Override
    public Maybe<Boolean> isSupported(Batch batch) {
        return Maybe.of(!batch.getItems().isEmpty());
    }
}
