package app.crypto;

public class CryptoException2 extends RuntimeException
{
    public CryptoException2(ImmutableBytes bytes) {
        super(StringDecoder.decode("", 'r', 'N', '\u0003') + BytesFormatter.format(bytes.getBytes()));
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
