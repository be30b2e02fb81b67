package app.crypto;

public interface SecureStorage {
    boolean isEnabled();
    String lookupValue(String arg0);
    void putValue(String arg0, String arg1);
}
