package app.crypto;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An integer value: its two's-complement octets, most significant first.
 */
public class IntegerNode extends SerialValue {

    private final byte[] bytes;

    public IntegerNode(long value) {
        this.bytes = BigInteger.valueOf(value).toByteArray();
    }

    public IntegerNode(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    /** Reads the contents octets; they must be the shortest form of the value. */
    public IntegerNode(byte[] bytes) {
        if (bytes.length == 0 || (bytes.length > 1
                && (bytes[0] == 0 && (bytes[1] & 0x80) == 0 || bytes[0] == (byte) 0xff && (bytes[1] & 0x80) != 0))) {
            throw new IllegalArgumentException("malformed integer");
        }
        this.bytes = bytes.clone();
    }

    public BigInteger getSignedValue() {
        return new BigInteger(bytes);
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        out.writeCountedBytes(2, bytes);
    }

    @Override
    public int size() {
        return 1 + EncodedSizes.lengthFieldSize(bytes.length) + bytes.length;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        return other instanceof IntegerNode && Arrays.equals(bytes, ((IntegerNode) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return getSignedValue().toString();
    }
}
