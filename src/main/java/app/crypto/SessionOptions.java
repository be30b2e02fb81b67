package app.crypto;

/**
 * The options a session is opened with.
 */
public interface SessionOptions {
}
