package app.crypto;

/**
 * Tags of the data objects of a session's protocol frames (ConfigReader's, DeltaPlanner's). The tree gives none of their tag
 * numbers, so the constants that the files name carry none.
 */
public enum ProtocolCodec implements Signer {
    CODE_B,
    CODE_C,
    CODE_D,
    CODE_E,
    CODE_F,
    CODE_G,
    CODE_H,
    CODE_I,
    CODE_J,
    CODE_L,
    CODE_M,
    KEY,
    PAYLOAD,
    SESSION,
    STATE,
    TOKENS;

    private final byte[] tag;

    ProtocolCodec(byte... tag) {
        this.tag = tag;
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
