package app.crypto;

/**
 * A flag that a session's bit fields hold (Chunk's, HeaderFlag's).
 */
public interface Flag extends ByteTag {
}
