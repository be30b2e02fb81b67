package app.crypto;

public interface ConfigSource {
    /**
     * Single abstract method, so a lambda can implement this interface.
     */
    SyncRequest getConfig();
}
