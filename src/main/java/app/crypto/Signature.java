package app.crypto;

/**
 * The flags of a session plan's signature bit field (SessionPlan.signatures). The tree gives none of their bit
 * positions, so the constants that DeltaPlanner names carry none.
 */
public enum Signature implements ByteTag {
    SKIP,
    DIRECT,
    SIGNATURE;

    private final int[] position;

    Signature(int... position) {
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
