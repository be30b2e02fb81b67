package app.crypto;

public class CryptoException2 extends RuntimeException
{
    public CryptoException2(ImmutableBytes bytes) {
        super(StringDecoder.decode("", 'r', 'N', '\u0003') + HexCodec.toHex(bytes.getBytes()));
    }

    public CryptoException2() {

    }

    public CryptoException2(String message) {
        super(message);
    }

    public CryptoException2(Throwable cause) {
        super(cause);
    }
}
