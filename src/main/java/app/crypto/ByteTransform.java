package app.crypto;

import org.bouncycastle.util.Pack;

/**
 * The IES engine that LengthPrefixEncoder extends: key agreement, key derivation, MAC and, where given, a buffered
 * cipher. It holds the members that the built files call: its constructors and the length tag.
 */
public class ByteTransform {
    protected final BigIntegerCodec agreement;
    protected final ByteReader keyDerivation;
    protected final BlockCipher5 mac;
    protected final StreamBuffer cipher;

    public ByteTransform(BigIntegerCodec agreement, ByteReader keyDerivation, BlockCipher5 mac) {
        this(agreement, keyDerivation, mac, null);
    }

    public ByteTransform(BigIntegerCodec agreement, ByteReader keyDerivation, BlockCipher5 mac, StreamBuffer cipher) {
        this.agreement = agreement;
        this.keyDerivation = keyDerivation;
        this.mac = mac;
        this.cipher = cipher;
    }

    /**
     * @return the length of the encoding parameters in bits, in eight bytes (zeros where there are none)
     */
    protected byte[] encodeLength(byte[] encodingParameters) {
        byte[] tag = new byte[8];
        if (encodingParameters != null) {
            Pack.longToBigEndian(encodingParameters.length * 8L, tag, 0);
        }
        return tag;
    }
}
