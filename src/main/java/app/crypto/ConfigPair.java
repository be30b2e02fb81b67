package app.crypto;

/**
 * A mode's nonce and digest kinds.
 */
public class ConfigPair {

    private final Nonce nonce;
    private final DigestKind digest;

    public ConfigPair(Nonce nonce, DigestKind digest) {
        this.nonce = nonce;
        this.digest = digest;
    }
}
