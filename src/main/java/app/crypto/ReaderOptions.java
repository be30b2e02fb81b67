package app.crypto;

/**
 * A stored token's reference id (RequestConverter's tokenReferenceId).
 */
public class ReaderOptions {
    private final String updatedAt;

    public ReaderOptions(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
