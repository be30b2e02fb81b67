package app.crypto;

/**
 * The session a SyncHost reports on, by its identifier.
 */
public interface Query {

    String getValue();
}
