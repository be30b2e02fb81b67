package app.crypto;

public class AccountPrefsStore {

    public AccountPrefsStore(Context arg0) {
    }
}
