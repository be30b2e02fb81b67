package app.crypto;

public interface CacheEntry {
    String getValue();
}
