package app.crypto;

/**
 * A stored token's optional entry tag (ReaderState's chapter, its row's etag).
 */
public class CacheEntry {
    private final String value;

    public CacheEntry(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
