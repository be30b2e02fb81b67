package app.crypto;

import android.content.Context;

/**
 * The agent's account preferences (AccountKeyStore's); no member of them is called.
 */
public class AccountPrefsStore implements AccountPrefs {

    public AccountPrefsStore(Context context) {
    }
}
