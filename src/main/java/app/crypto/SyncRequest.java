package app.crypto;

public interface SyncRequest {
    Object matches(ConfigSnapshot arg0);
}
