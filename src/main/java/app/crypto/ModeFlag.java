package app.crypto;

/**
 * The mode flags of a secure session's state (SecureSessionProcessor.SessionState.flags). The tree gives
 * none of their bit positions, so the constants that the file names carry none.
 */
public enum ModeFlag implements ByteTag {
    SECURE_FLAG,
    MAC_MODE;

    private final int[] position;

    ModeFlag(int... position) {
        this.position = position;
    }

    @Override
    public int getStart() {
        return position[0];
    }

    @Override
    public int getEnd() {
        return position[1];
    }
}
