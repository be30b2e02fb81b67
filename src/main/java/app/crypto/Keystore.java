package app.crypto;

/**
 * The card identity that a card session's data is filtered by (Adapter): setConfig gives the data under another
 * identity.
 */
public interface Keystore {
    Keystore setConfig(CardIdentity identity) throws IllegalAccessException, NoSuchMethodException;

    CardIdentity getCardIdentity() throws IllegalAccessException, NoSuchMethodException;
}
