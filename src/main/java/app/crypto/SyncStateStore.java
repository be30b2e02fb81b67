package app.crypto;

/**
 * The agent's synchronisation state.
 */
public interface SyncStateStore {
}
