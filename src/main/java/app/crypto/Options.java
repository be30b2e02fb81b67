package app.crypto;

/**
 * The flags that a sync request excludes (SyncRequestBuilder's BitField). The tree gives none of their bit
 * positions.
 */
public enum Options implements ByteTag {
    ;

    private final int[] position;

    Options(int... position) {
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
