package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * An object identifier value: arcs written as dotted decimal, encoded base 128.
 */
public class ObjectIdentifier extends SerialValue {

    private static final long LONG_LIMIT = (Long.MAX_VALUE >> 7) - 0x7f;

    private final String identifier;
    private byte[] body;

    public ObjectIdentifier(String identifier) {
        if (identifier == null) {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValidIdentifier(identifier)) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        this.identifier = identifier;
    }

    /** Reads the arcs from the contents octets. */
    public ObjectIdentifier(byte[] contents) {
        StringBuilder objId = new StringBuilder();
        long value = 0;
        BigInteger bigValue = null;
        boolean first = true;
        for (int i = 0; i != contents.length; i++) {
            int b = contents[i] & 0xff;
            if (value <= LONG_LIMIT) {
                value += b & 0x7f;
                if ((b & 0x80) == 0) {
                    if (first) {
                        if (value < 40) {
                            objId.append('0');
                        } else if (value < 80) {
                            objId.append('1');
                            value -= 40;
                        } else {
                            objId.append('2');
                            value -= 80;
                        }
                        first = false;
                    }
                    objId.append('.').append(value);
                    value = 0;
                } else {
                    value <<= 7;
                }
            } else {
                if (bigValue == null) {
                    bigValue = BigInteger.valueOf(value);
                }
                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7f));
                if ((b & 0x80) == 0) {
                    if (first) {
                        objId.append('2');
                        bigValue = bigValue.subtract(BigInteger.valueOf(80));
                        first = false;
                    }
                    objId.append('.').append(bigValue);
                    bigValue = null;
                    value = 0;
                } else {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }
        this.identifier = objId.toString();
        this.body = contents.clone();
    }

    public static ObjectIdentifier getInstance(Object obj) {
        if (obj == null || obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof Resolver) {
            SerialValue value = ((Resolver) obj).resolve();
            if (value instanceof ObjectIdentifier) {
                return (ObjectIdentifier) value;
            }
        } else if (obj instanceof byte[]) {
            try {
                return (ObjectIdentifier) SerialValue.deserialize((byte[]) obj);
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct object identifier from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getId() {
        return identifier;
    }

    private static boolean isValidIdentifier(String identifier) {
        if (identifier.length() < 3 || identifier.charAt(1) != '.') {
            return false;
        }
        char first = identifier.charAt(0);
        if (first < '0' || first > '2') {
            return false;
        }
        boolean digitSeen = false;
        for (int i = identifier.length() - 1; i >= 2; i--) {
            char ch = identifier.charAt(i);
            if ('0' <= ch && ch <= '9') {
                digitSeen = true;
            } else if (ch == '.') {
                if (!digitSeen) {
                    return false;
                }
                digitSeen = false;
            } else {
                return false;
            }
        }
        return digitSeen;
    }

    private static void writeField(ByteArrayOutputStream out, BigInteger fieldValue) {
        int byteCount = (fieldValue.bitLength() + 6) / 7;
        if (byteCount == 0) {
            out.write(0);
        } else {
            BigInteger tmpValue = fieldValue;
            byte[] tmp = new byte[byteCount];
            for (int i = byteCount - 1; i >= 0; i--) {
                tmp[i] = (byte) (tmpValue.intValue() | 0x80);
                tmpValue = tmpValue.shiftRight(7);
            }
            tmp[byteCount - 1] &= 0x7f;
            out.write(tmp, 0, tmp.length);
        }
    }

    private synchronized byte[] getBody() {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String[] arcs = identifier.split("\\.");
            BigInteger first = new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1]));
            writeField(out, first);
            for (int i = 2; i < arcs.length; i++) {
                writeField(out, new BigInteger(arcs[i]));
            }
            body = out.toByteArray();
        }
        return body;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        out.writeCountedBytes(6, getBody());
    }

    @Override
    public int size() {
        int length = getBody().length;
        return 1 + EncodedSizes.lengthFieldSize(length) + length;
    }

    @Override
    public boolean isComplete() {
        return false;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        return other instanceof ObjectIdentifier && identifier.equals(((ObjectIdentifier) other).identifier);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
