package app.crypto;

public interface JournalEntry {
}
