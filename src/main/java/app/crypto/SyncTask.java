package app.crypto;

public interface SyncTask {
}
