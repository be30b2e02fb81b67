package app.crypto;

/**
 * A flag of a session's settings (FlagBits).
 */
public interface Routable extends ByteTag {
}
