package app.crypto;

/**
 * The tokens' payment credentials.
 */
public interface CredentialStore {
    Maybe<Batch> load(TokenReference token);

    void delete(TokenReference token);

    Maybe<Boolean> isSupported(Batch credentials);
}
