package app.crypto;

/**
 * Tags of the primitive data elements. The tree holds no table of these tags, so none is listed here.
 */
public enum Algorithm2 implements KeyRequest {
    ;

    private final byte[] tag;

    Algorithm2(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getTagBytes() {
        return ByteArrays3.copy(tag);
    }
}
