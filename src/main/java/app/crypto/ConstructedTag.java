package app.crypto;

/**
 * Tags of the data object lists. The tree holds no table of these tags, so none is listed here.
 */
public enum ConstructedTag implements KeyRequest {
    ;

    private final byte[] tag;

    ConstructedTag(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getTagBytes() {
        return ByteArrays3.copy(tag);
    }
}
