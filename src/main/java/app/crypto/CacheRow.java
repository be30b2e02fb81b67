package app.crypto;

public interface CacheRow {
}
