package app.crypto;

/**
 * The flags of a session plan's right tokens bit field (SessionPlan.rightTokens). The tree gives none of
 * their bit positions.
 */
public enum TokenFlag implements ByteTag {
    ;

    private final int[] position;

    TokenFlag(int... position) {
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
