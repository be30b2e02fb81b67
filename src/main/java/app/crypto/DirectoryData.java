package app.crypto;

/**
 * Marker type of the payment directory data read from a card profile.
 */
public interface DirectoryData {
}
