package app.crypto;

/**
 * The profile a RemoteApi fetches.
 */
public interface Profile {
}
