package app.crypto;

public class IdentityPrefsStore {

    public IdentityPrefsStore(SharedPreferences arg0) {
    }
}
