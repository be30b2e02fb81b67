package app.crypto;

/**
 * The agent's account preferences.
 */
public interface AccountPrefs {
}
