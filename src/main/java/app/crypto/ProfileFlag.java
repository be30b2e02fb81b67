package app.crypto;

/**
 * The flags of a sync request's metadata (SyncRequestBuilder). The tree gives none of their bit positions,
 * so the constant that the file names carries none.
 */
public enum ProfileFlag implements ByteTag {
    DEFAULT;

    private final int[] position;

    ProfileFlag(int... position) {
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
