package app.crypto;

/**
 * The digests a card request names.
 */
public enum AuthStore {
    DIGEST_A,
    DIGEST_B
}
