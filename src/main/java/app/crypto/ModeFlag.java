package app.crypto;

/**
 * The mode flags of a secure session's state (SecureSessionProcessor.SessionState.flags). The tree gives
 * none of their bit positions, so the constants that the file names carry none.
 */
public enum ModeFlag implements ByteTag {
    SECURE_FLAG,
    MAC_MODE
}
