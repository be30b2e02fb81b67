package app.crypto;

/**
 * Base of the counter-mode digest key derivations: the digest and the value the counter starts at.
 */
public class BaseChunk {
    private final int counterStart;
    private final Digest digest;

    protected BaseChunk(int counterStart, Digest digest) {
        this.counterStart = counterStart;
        this.digest = digest;
    }
}
