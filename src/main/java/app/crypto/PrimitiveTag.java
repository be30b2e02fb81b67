package app.crypto;

/**
 * Tags of the constructed elements, whose value holds further elements. The tree holds no table of these tags, so none is listed here.
 */
public enum PrimitiveTag implements KeyRequest {
    ;

    private final byte[] tag;

    PrimitiveTag(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getTagBytes() {
        return ByteArrays3.copy(tag);
    }

    @Override
    public BaseNode2 asByteString(byte[] value) throws java.io.IOException {
        return new BranchNode(this, TlvCodec.parseElements(value));
    }
}
