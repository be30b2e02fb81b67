package app.crypto;

public interface EntryKey {
    String getValue();
}
