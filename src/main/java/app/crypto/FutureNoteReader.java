package app.crypto;

public interface FutureNoteReader {
    void awaitNotes();
}
