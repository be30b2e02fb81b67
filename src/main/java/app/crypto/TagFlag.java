package app.crypto;

/**
 * Flags that a data object's value sets (ConfigReader's parseBytes). The tree gives none of their bit
 * positions.
 */
public enum TagFlag implements ByteTag {
    ;

    private final int[] position;

    TagFlag(int... position) {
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
