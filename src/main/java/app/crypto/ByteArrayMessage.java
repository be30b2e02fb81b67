package app.crypto;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base of the values that carry an octet string.
 */
public abstract class ByteArrayMessage extends SerialValue {

    protected final byte[] data;

    public ByteArrayMessage(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data cannot be null");
        }
        this.data = data;
    }

    /**
     * Reads an octet string from a tagged value: the value itself when explicitly tagged or
     * already an octet string, else the octet strings of the sequence it holds, joined.
     */
    public static ByteArrayMessage getInstance(BaseNode node, boolean explicit) {
        SerialValue value = node.unwrapHeader();
        if (explicit || value instanceof ByteArrayMessage) {
            return fromObject(value);
        }
        return SerialArray.fromSequence(Arguments.getInstance(value));
    }

    public static ByteArrayMessage fromObject(Object obj) {
        if (obj == null || obj instanceof ByteArrayMessage) {
            return (ByteArrayMessage) obj;
        }
        if (obj instanceof byte[]) {
            try {
                return fromObject(SerialValue.deserialize((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct OCTET STRING from byte[]: " + e.getMessage());
            }
        }
        if (obj instanceof Resolver) {
            SerialValue value = ((Resolver) obj).resolve();
            if (value instanceof ByteArrayMessage) {
                return (ByteArrayMessage) value;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getBytes() {
        return data;
    }

    public Resolver asResolver() {
        return this;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (!(other instanceof ByteArrayMessage)) {
            return false;
        }
        return Arrays.equals(data, ((ByteArrayMessage) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getBytes());
    }

    @Override
    public SerialValue compact() {
        return new BlockChunk(data);
    }

    @Override
    public SerialValue unwrap() {
        return new BlockChunk(data);
    }

    @Override
    public String toString() {
        return "#" + HexCodec.toHex(data);
    }
}
