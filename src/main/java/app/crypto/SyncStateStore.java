package app.crypto;

public interface SyncStateStore {
}
