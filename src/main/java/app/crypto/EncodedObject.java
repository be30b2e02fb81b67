package app.crypto;

import java.util.Arrays;

/**
 * Base of the bit-string values: the content octets and the count of unused bits in the last one.
 */
public abstract class EncodedObject extends SerialValue {

    protected final byte[] content;
    protected final int tag;

    protected EncodedObject(byte[] data, int padBits) {
        if (data == null) {
            throw new NullPointerException("data cannot be null");
        }
        if (data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("zero length data with non-zero pad bits");
        }
        if (padBits > 7 || padBits < 0) {
            throw new IllegalArgumentException("pad bits cannot be greater than 7 or less than 0");
        }
        this.content = data.clone();
        this.tag = padBits;
    }

    /** The octets of the low-order-first bits of an int, without trailing zero octets. */
    protected static byte[] toContent(int bitString) {
        if (bitString == 0) {
            return new byte[0];
        }
        int bytes = 4;
        for (int i = 3; i >= 1; i--) {
            if ((bitString & (0xFF << (i * 8))) != 0) {
                break;
            }
            bytes--;
        }
        byte[] result = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            result[i] = (byte) ((bitString >> (i * 8)) & 0xFF);
        }
        return result;
    }

    /** The unused bits of the last octet {@link #toContent(int)} gives. */
    protected static int toTag(int bitString) {
        int val = 0;
        for (int i = 3; i >= 0; i--) {
            if (i != 0) {
                if ((bitString >> (i * 8)) != 0) {
                    val = (bitString >> (i * 8)) & 0xFF;
                    break;
                }
            } else if (bitString != 0) {
                val = bitString & 0xFF;
                break;
            }
        }
        if (val == 0) {
            return 0;
        }
        int bits = 1;
        while (((val <<= 1) & 0xFF) != 0) {
            bits++;
        }
        return 8 - bits;
    }

    /** The content with its unused bits cleared. */
    protected static byte[] contentBytes(byte[] data, int padBits) {
        byte[] rv = data.clone();
        if (padBits > 0) {
            rv[data.length - 1] &= 0xff << padBits;
        }
        return rv;
    }

    public int leadByte() {
        return tag;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (!(other instanceof EncodedObject)) {
            return false;
        }
        EncodedObject that = (EncodedObject) other;
        return this.tag == that.tag && Arrays.equals(contentBytes(content, tag), contentBytes(that.content, that.tag));
    }

    @Override
    public int hashCode() {
        return tag ^ Arrays.hashCode(contentBytes(content, tag));
    }

    @Override
    public SerialValue compact() {
        return new TaggedBytes(content, tag);
    }

    @Override
    public SerialValue unwrap() {
        return new IntegerValue(content, tag);
    }
}
