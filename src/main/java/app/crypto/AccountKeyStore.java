package app.crypto;

/**
 * The agent's account key store (the object factory's): the account preferences and the ids that the
 * replenishment schedule gives. Another type than the service locator's {@link KeyStore}.
 */
public class AccountKeyStore {

    private final AccountPrefs accountPrefs;
    private final UuidProvider uuidProvider;

    public AccountKeyStore(AccountPrefs accountPrefs, UuidProvider uuidProvider) {
        this.accountPrefs = accountPrefs;
        this.uuidProvider = uuidProvider;
    }
}
