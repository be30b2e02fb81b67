package app.crypto;

/**
 * Marker type of the token configuration data the server sends.
 */
public interface ConfigData {
}
