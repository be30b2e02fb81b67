package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ByteArrays3 {
    private static final char DEFAULT_PAD = '0';
    private static String text;
    public static final byte[] EMPTY;

    static {
        text = "";
        text = StringTable.decode(text, '\u00ec', '\u00c2', '\u0001');
        EMPTY = new byte[0];
    }


    private ByteArrays3() {
    }

    public static void setBit(byte[] data, int octet, int bit) {
        checkBounds(octet, data.length);
        checkBitIndex(bit);
        byte b = data[octet - 1];
        byte mask = (byte) (1 << (bit - 1));
        data[octet - 1] = (byte) (b | mask);
    }


    private static byte longByte5(long l) {
        return (byte) ((l >> 40) & 0xffL);
    }

    public static byte[] fromHex(String data) {
        return fromHexPadded(data, DEFAULT_PAD);
    }


    public static byte[] xorPadded(byte[] a, byte[] b) {
        byte[] result = new byte[Math.max(a.length, b.length)];
        if (a.length > b.length) {
            b = leftPadCopy(b, a.length, (byte) 0);
        } else if (a.length < b.length) {
            a = leftPadCopy(a, b.length, (byte) 0);
        }
        xorInto(a, b, result);
        return result;
    }

    public static boolean isNotEmpty(byte[] bytes) {
        return !isEmpty(bytes);
    }

    private static byte longByte0(long l) {
        return (byte) (l & 0xffL);
    }

    public static byte[] concatList(List<byte[]> arrays) {
        int length = listLength(arrays);
        if (length == 0) {
            return emptyArray();
        } else if (arrays.size() == 1) {
            return arrays.get(0);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length);
        for (byte[] array : arrays) {
            if (array != null) {
                try {
                    out.write(array);
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        return out.toByteArray();
    }


    public static int bytesToInt(byte... bytes) {
        int value = 0;
        for (int i = bytes.length - 1; i >= 0; i--) {
            value |= (bytes[i] & 0xFF) << (((bytes.length - 1) * BYTE_BITS) - (i * BYTE_BITS));
        }
        return value;
    }


    public static long toLong(byte... bytes) {
        if (bytes.length != Long.BYTES) {
            if (bytes.length < Long.BYTES) {
                bytes = leftPadCopy(bytes, Long.BYTES, (byte) 0);
            } else {
                bytes = copyRange(bytes, bytes.length - Long.BYTES, Long.BYTES);
            }
        }
        return bytesToLong(bytes);
    }

    private static byte longByte2(long l) {
        return (byte) ((l >> 16) & 0xffL);
    }

    public static byte[] copyRange(byte[] source, int start, int length) {
        Checks.checkArgumentWithMessage(source != null, 
               StringTable.decode("", '\u00d7', '\u0001'));
        Checks.checkArgumentWithMessage(source.length >= start + length,
                 StringTable.decode("", '6', '\0') + start 
                + StringTable.decode("", '1', '\u0090', '\0') + length 
                + StringTable.decode("", '\u00a1', 'd', '\u0003') + source.length 
                + StringTable.decode("", '\u009e', '\u0005'));
        Checks.checkArgumentWithMessage(start >= 0, 
               StringTable.decode("", '\u00f8', 'z', '\0'));
        Checks.checkArgumentWithMessage(length >= 0, 
               StringTable.decode("", 'o', '\u0001'));
        byte[] output = new byte[length];
        System.arraycopy(source, start, output, 0, length);
        return output;
    }

    
    

    private static void checkBounds(int octetIndex, int length) {
        Checks.checkIndex(octetIndex - 1, length - 1, 
                StringTable.decode("", 'j', '\r', '\u0002') + length);
    }

    public static final int BYTE_BITS = 8;
    public static byte[] shortToBytes(short value) {
        return asArray(intByte1(value), intByte0(value));
    }

    public static void zeroizeAll(byte[][] buffers) {
        for (byte[] b : buffers) {
            Arrays.fill(b, (byte) 0);
        }
    }

    public static byte[] leftPad(byte[] bytes, int length) {
        return leftPadCopy(bytes, length, (byte) 0);
    }


    private static byte[] shiftRightCopy(byte[] a, int shiftBits) {
        return shiftRight(cloneOrNull(a), shiftBits);
    }

    public static byte[] copy(byte[] bytes) {
        return bytes == null ? null : bytes.clone();
    }

    private static byte longByte3(long l) {
        return (byte) ((l >> 24) & 0xffL);
    }

    public static byte[] filledArray(int count, byte fill) {
        byte[] bytes = zeroArray(count);

        if (fill != 0) {
            for (int i = 0; i < count; i++) {
                bytes[i] = fill;
            }
        }

        return bytes;
    }

    public static byte[] prefixWithLength8(Object... contents) {
        byte[] data = flatten(contents);
        byte[] length = asArray(intByte0(data.length));

        return concatArrays(length, data);
    }

    public static boolean isBitSet(byte data, int index) {
        if (index < 1 || index > 8) {
            throw new IllegalArgumentException(
                    StringTable.decode("", '\u00df', '\u0001') + index);
        }
        return (((data >>> (index - 1)) & 1) == 1);
    }

    public static byte[] asArray(byte... bytes) {
        return bytes;
    }

    // Appends val bytes after the array until it reaches length.
    public static byte[] leftPadFill(byte[] array, int length, byte val) {
        int offset = array.length < length ? (length - array.length) : 0;
        return concatArrays(array, filledArray(offset, val));
    }

    public static int arraysLength(byte[]... arrays) {
        int length = 0;

        for (byte[] array : arrays) {
            length += array != null ? array.length : 0;
        }

        return length;
    }

    public static byte[] longToBytes(long value, int length) {
        byte[] retval = new byte[length];
        for (int i = 0; i < length; i++) {
            retval[length - i - 1] = (byte) (0xFF & (value >> (i * 8)));
        }
        return retval;
    }

    private static byte longByte1(long l) {
        return (byte) ((l >> 8) & 0xffL);
    }

    public static byte[] concatArrays(byte[]... arrays) {
        int length = arraysLength(arrays);
        if (length == 0) {
            return emptyArray();
        } else if (arrays.length == 1) {
            return arrays[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(length);
        for (byte[] array : arrays) {
            if (array != null) {
                try {
                    out.write(array);
                } catch (IOException ex) {
                    throw new RuntimeException(ex);
                }
            }
        }
        return out.toByteArray();
    }

    public static int bytesToShort(byte... bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    public static byte[] intsToBytes(int... values) {
        byte result[] = new byte[values.length * Integer.BYTES];
        for (int i = 0; i < values.length; i++) {
            int value = values[i];
            int offset = i * Integer.BYTES;
            result[offset + 0] = intByte3(value);
            result[offset + 1] = intByte2(value);
            result[offset + 2] = intByte1(value);
            result[offset + 3] = intByte0(value);
        }
        return result;
    }

    public static byte[] xor(byte[] a, byte[] b) {
        byte[] result = new byte[Math.max(a.length, b.length)];
        if (a.length > b.length) {
            b = leftPadFill(b, a.length, (byte) 0);
        } else if (a.length < b.length) {
            a = leftPadFill(a, b.length, (byte) 0);
        }
        xorInto(a, b, result);
        return result;
    }

    private static byte longByte7(long l) {
        return (byte) ((l >> 56) & 0xffL);
    }


    // Shifts the big-endian bits toward index 0 in place, carrying between bytes.
    private static byte[] shiftRight(byte[] a, int shiftBits) {
        while (shiftBits > 0) {
            byte newLeftMostBit = 0;
            if (shiftBits >= 8) {
                for (int i = a.length - 1; i >= 0; i--) {
                    byte b = a[i];
                    a[i] = newLeftMostBit;
                    newLeftMostBit = b;
                }
                shiftBits = shiftBits - 8;
            } else {
                byte shifyBy = (byte) (shiftBits % 8);
                for (int i = a.length - 1; i >= 0; i--) {
                    byte b = a[i];
                    byte b2 = (byte) ((b << shifyBy) | newLeftMostBit);
                    newLeftMostBit = (byte) ((b & 0xFF) >> (8 - shifyBy));
                    a[i] = b2;
                }
                shiftBits = 0;
            }
        }
        return a;
    }


    public static byte withBit(byte data, int index, boolean on) {
        if (index < 1 || index > 8) {
            throw new IllegalArgumentException(StringTable.decode("", '\u008f', '\u0005') + index);
        }
        byte mask = (byte) (1 << (index - 1));

        return on ? (byte) (data | mask) : (byte) (data & ~mask);
    }

    private static byte longByte4(long l) {
        return (byte) ((l >> 32) & 0xffL);
    }

    public static byte[] charsToBytes(char[] chars) {
        CharBuffer cb = CharBuffer.wrap(chars);
        ByteBuffer bb = StringUtils.primaryCharset.encode(cb);
        byte[] array = Arrays.copyOfRange(bb.array(), bb.position(), bb.limit());
        Arrays.fill(cb.array(), ((char) 0));
        Arrays.fill(bb.array(), ((byte) 0));
        return array;
    }


    public static byte[] prefixWithLength16(Object... contents) {
        byte[] data = flatten(contents);
        byte[] length = asArray(intByte1(data.length), intByte0(data.length));

        return concatArrays(length, data);
    }


    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    private static byte intByte0(int i) {
        return (byte) (i & 0xFF);
    }

    public static byte[] copyOrEmpty(byte[] bytes) {
        return bytes == null ? emptyArray() : bytes.clone();
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            return null;
        }
        return StringUtils.substringBefore(HexCodec.toHex(data), StringTable.decode(" ", '\u00cc', '\u008b', '\u0003'));
    }

    public static int toInt(byte... bytes) {
        if (bytes.length != Integer.BYTES) {
            if (bytes.length < Integer.BYTES) {
                bytes = leftPadCopy(bytes, Integer.BYTES, (byte) 0);
            } else {
                bytes = copyRange(bytes, bytes.length - Integer.BYTES, Integer.BYTES);
            }
        }
        return bytesToInt(bytes);
    }

    private static byte intByte2(int i) {
        return (byte) ((i >> 16) & 0xFF);
    }

    public static byte[] copyChecked(byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException(StringTable.decode("", '\u0087', '\u0005'));
        }
        return copyRange(bytes, 0, bytes.length);
    }


    private static void checkBitIndex(int index) {
        Checks.checkIndex(index - 1, BYTE_BITS - 1, StringTable.decode("", 'F', '\u0001'));
    }

    public static byte[] longsToBytes(long... values) {
        byte result[] = new byte[Long.BYTES * values.length];

        for (int i = 0; i < values.length; i++) {
            long value = values[i];
            int offset = i * Long.BYTES;
            result[offset + 0] = longByte7(value);
            result[offset + 1] = longByte6(value);
            result[offset + 2] = longByte5(value);
            result[offset + 3] = longByte4(value);
            result[offset + 4] = longByte3(value);
            result[offset + 5] = longByte2(value);
            result[offset + 6] = longByte1(value);
            result[offset + 7] = longByte0(value);
        }
        return result;
    }

    public static void zeroize(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    private static byte[] cloneOrNull(byte[] a) {
        return a != null ? a.clone() : null;
    }
    public static byte[] shiftRightOne(byte[] a) {
        return shiftRightCopy(a, 1);
    }
    public static int toShort(byte... bytes) {
        if (bytes.length != Short.BYTES) {
            if (bytes.length < Short.BYTES) {
                bytes = leftPadCopy(bytes, Short.BYTES, (byte) 0);
            } else {
                bytes = copyRange(bytes, bytes.length - Short.BYTES, Short.BYTES);
            }
        }
        return bytesToShort(bytes);
    }

    private static byte intByte3(int i) {
        return (byte) ((i >> 24) & 0xFF);
    }
    public static byte[] zeroArray(int count) {
        return count <= 0 ? emptyArray() : new byte[count];
    }

    // Prefixes the flattened contents with their encoded length.
    public static byte[] derPrefixed(Object... contents) {
        byte[] data = flatten(contents);
        if (data.length <= 0x7F) {
            return prefixWithLength8(data);
        } else if (data.length <= 0xFF) {
            return concatArrays(HexCodec.fromHex(StringTable.decode("", '\u0012', '\u0001')), prefixWithLength8(data));
        } else {
            return concatArrays(HexCodec.fromHex(StringTable.decode("", '\u0010', '\u0001')), prefixWithLength16(data));
        }
    }
    public static byte[] randomBytes(int numBytes) {
        byte[] secure = new byte[numBytes];

        new SecureRandom().nextBytes(secure);

        return secure;
    }


    public static byte[] emptyArray() {
        return EMPTY.clone();
    }

    public static byte[] leftPadCopy(byte[] array, int length, byte val) {
        int offset = array.length < length ? (length - array.length) : 0;
        return concatArrays(filledArray(offset, val), array);
    }

    public static int listLength(List<byte[]> arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array != null ? array.length : 0;
        }
        return length;
    }

    // Reads a length that is either a single byte or, with the high bit set, one or two following bytes.
    public static int readDerLength(InputStream in) throws IOException {
        int dataLength = in.read();

        if ((dataLength & 0x80) != 0) {
            int lengthBytes = dataLength & 0x03;
            if (lengthBytes == 1) {
                dataLength = in.read();
            } else if (lengthBytes == 2) {
                dataLength = (in.read() << 8) | (in.read());
            } else {
                throw new RuntimeException(StringTable.decode("", '-', '\u0002') + lengthBytes + StringTable.decode("", '\u00c4', '\u0004'));
            }
        }

        return dataLength;
    }


    private static byte intByte1(int i) {
        return (byte) ((i >> 8) & 0xFF);
    }


    // Converts numbers, hex strings, arrays, lists and streams into one byte array.
    public static byte[] flatten(Object... contents) {
        byte[] data;
        List<byte[]> buffers = new ArrayList<>(contents.length);
        for (Object content : contents) {
            if (content != null) {
                if (content instanceof Byte) {
                    data = asArray(((Byte) content).byteValue());
                } else if (content instanceof Short) {
                    data = shortToBytes(((Short) content).shortValue());
                } else if (content instanceof Integer) {
                    data = intsToBytes(((Integer) content).intValue());
                } else if (content instanceof Long) {
                    data = longsToBytes(((Long) content).longValue());
                } else if (content instanceof String) {
                    data = HexCodec.fromHex((String) content);
                } else if (content instanceof List) {
                    for (Object entry : ((List) content)) {
                        buffers.add(flatten(entry));
                    }
                    continue;
                } else if (content instanceof byte[]) {
                    data = (byte[]) content;
                } else if (content.getClass().isArray()) {
                    Object[] entries = new Object[Array.getLength(content)];
                    for (int i = 0; i < entries.length; i++) {
                        entries[i] = Array.get(content, i);
                    }
                    data = flatten(entries);
                } else if (content instanceof InputStream) {
                    try {
                        data = StreamUtils.toByteArray((InputStream) content);
                    } catch (IOException ex) {
                        throw new RuntimeException(ex);
                    }
                } else {
                    throw new IllegalArgumentException(StringTable.decode("", '\u00c0', '\u0001') 
                            + content.getClass() + StringTable.decode("", '\u0006', '\0'));
                }
                buffers.add(data);
            }
        }
        return concatList(buffers);
    }

    public static long bytesToLong(byte... bytes) {
        return (((long) (bytes[0] & 0xFF)) << 56) | (((long) (bytes[1] & 0xFF)) << 48) | (((long) (bytes[2] & 0xFF)) << 40)
                | (((long) (bytes[3] & 0xFF)) << 32) | (((long) (bytes[4] & 0xFF)) << 24) | (((long) (bytes[5] & 0xFF)) << 16) | (((long) (bytes[6] & 0xFF)) << 8)
                | ((long) (bytes[7] & 0xFF));
    }



    public static byte[] fromHexPadded(String data, char pad) {
        if (data == null) {
            return emptyArray();
        }
        return data.length() % 2 == 0 ? HexCodec.fromHex(data) : HexCodec.fromHex(pad + data);
    }


    private static void xorInto(byte[] a, byte[] b, byte[] out) {
        for (int i = 0; i < a.length; i++) {
            out[i] = (byte) (b[i] ^ a[i]);
        }
    }

    private static byte longByte6(long l) {
        return (byte) ((l >> 48) & 0xffL);
    }


    public static void clearBit(byte[] data, int octet, int bit) {
        checkBounds(octet, data.length);
        checkBitIndex(bit);
        byte b = data[octet - 1];
        byte mask = (byte) (1 << (bit - 1));
        data[octet - 1] = (byte) (b & (~mask));
    }
}
