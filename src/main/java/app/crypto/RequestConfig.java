package app.crypto;

public interface RequestConfig {
    CharSnapshot getCredentials();
    CharSnapshot getFlags();
    KeyType getLocale();
    KeyDescriptor getStore();
    Object getTimeouts();
}
