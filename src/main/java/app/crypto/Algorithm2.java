package app.crypto;

/**
 * Tags of the primitive data elements. The tree holds no table of these tags, so the constants that the files
 * name (PaymentMapper's payment options, DeltaSerializer's HASHER) carry none.
 */
public enum Algorithm2 implements KeyRequest {
    HASHER,
    OPTION_0,
    OPTION_1,
    OPTION_2,
    OPTION_3,
    OPTION_4,
    OPTION_5,
    OPTION_6,
    OPTION_7;

    private final byte[] tag;

    Algorithm2(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getTagBytes() {
        return ByteArrays3.copy(tag);
    }
}
