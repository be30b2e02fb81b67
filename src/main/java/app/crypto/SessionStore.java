package app.crypto;

/**
 * Keeps the records of a session, found by name.
 */
public interface SessionStore {

    void reset();

    void register(RecordEntry entry);

    Maybe<RecordEntry> find(String name);

    void remove(String name);
}
