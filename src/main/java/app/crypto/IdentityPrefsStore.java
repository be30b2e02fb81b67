package app.crypto;

import android.content.SharedPreferences;

/**
 * The agent's synchronisation state, in the preferences file that the object factory opens; no member of it is
 * called.
 */
public class IdentityPrefsStore implements SyncStateStore {
    private final SharedPreferences preferences;

    public IdentityPrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
