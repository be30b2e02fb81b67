package app.crypto;

public interface EntryResult {
}
