package app.crypto;

public interface SessionStore {
    Maybe<RecordEntry> find(String arg0);
    void register(RecordEntry arg0);
    void remove(String arg0);
    void reset();
}
