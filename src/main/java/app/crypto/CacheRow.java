package app.crypto;

/**
 * Marker type of the cached rows a card record holds.
 */
public interface CacheRow {
}
