package app.crypto;

/**
 * Tags of the constructed elements, whose value holds further elements. The tree holds no table of these tags, so the
 * constants that the files name (DeltaSerializer's) carry none.
 */
public enum PrimitiveTag implements KeyRequest {
    CODEC,
    PATTERN,
    LIST,
    SEQUENCE;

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

    /** The element of this tag over the elements that a hex text holds. */
    public BranchNode parse(String hex) throws java.io.IOException {
        return new BranchNode(this, TlvCodec.parseHexElements(hex));
    }

    public BranchNode wrap(BaseNode2... children) {
        return new BranchNode(this, children);
    }
}
