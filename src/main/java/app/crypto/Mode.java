package app.crypto;

/**
 * Marker type of the values that its holders pass along.
 */
public interface Mode {
}
