package app.crypto;

/**
 * The state value that a repository saves.
 */
public interface RecordData {

    String getValue();
}
