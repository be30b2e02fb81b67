package app.crypto;

public interface EntryStore {
    void clear();
    void deleteNote(Object arg0);
    Object findNote(EntryKey arg0);
    Object getAllNotes();
    void saveNote(CardRecord arg0);
}
