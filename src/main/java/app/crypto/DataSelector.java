package app.crypto;

/**
 * What a session's data object is selected by (a tag of Codec); the session reads it under a hidden name.
 */
public interface DataSelector {
}
