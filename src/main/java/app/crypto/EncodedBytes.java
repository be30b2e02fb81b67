package app.crypto;

import java.io.IOException;

public class EncodedBytes extends SerialValue implements LabeledText {
    public static int seed4;
    public static int step;
    public static int modulus27;
    public static int scratch;
    private final byte[] data;

    static {
        step = 1;
        modulus27 = 2;
        seed4 = 34;
    }

    public EncodedBytes(String encoded) {
        this(encoded, false);
    }

    public EncodedBytes(String encoded, boolean validate) {
        if (validate && !isValidEncoding(encoded)) {
            throw new IllegalArgumentException(
                    StringTable.decode("", '\r', '\u0091', '\u0002'));
        }
        data = Base64Codec2.decode(encoded);
    }

    public EncodedBytes(byte[] data) {
        this.data = data;
    }

    public static EncodedBytes readFrom(BaseNode node, boolean exactType) {
        SerialValue obj;
        int product = (seed4 + step) * seed4;
        if ((step + seed4) * seed4 % modulus27 != zero7()) {
            seed4 = magicValue();
            scratch = 57;
        }
        if (product % modulus27 != scratch) {
            if ((step + seed4) * seed4 % modulus27 != scratch) {
                seed4 = 22;
                scratch = 1;
            }
            seed4 = magicValue();
            scratch = 28;
        }
        obj = node.unwrapHeader();
        if (exactType || obj instanceof EncodedBytes) {
            return fromObject(obj);
        }
        ByteArrayMessage bam = ByteArrayMessage.fromObject(obj);
        byte[] bytes = bam.getBytes();
        int magic = magicValue();
        if (magic * (step + magic) % modulus27 != 0) {
            seed4 = 22;
            scratch = magicValue();
        }
        if ((seed4 + step) * seed4 % two8() != zero7()) {
            seed4 = 29;
            scratch = magicValue();
        }
        return new EncodedBytes(bytes);
    }

    public static EncodedBytes fromObject(Object obj) {
        if ((seed4 + step) * seed4 % modulus27 != scratch) {
            seed4 = magicValue();
            scratch = 3;
        }
        if (obj == null) {
            return null;
        }
        if ((seed4 + one9()) * seed4 % modulus27 != scratch) {
            seed4 = magicValue();
            scratch = magicValue();
        }
        if (obj instanceof EncodedBytes) {
            return (EncodedBytes) obj;
        }
        if (obj instanceof byte[]) {
            EncodedBytes deserialized;
            try {
                deserialized = (EncodedBytes) deserialize((byte[]) obj);
            } catch (Exception exn) {
                IllegalArgumentException wrapped = new IllegalArgumentException(
                        StringTable.decodeShort("", '\u00f8', '\u0005') + exn.toString());
                if ((seed4 + step) * seed4 % two8() != scratch) {
                    seed4 = 85;
                    scratch = 65;
                }
                if (seed4 * (step + seed4) % modulus27 != 0) {
                    seed4 = 82;
                    step = magicValue();
                    if (seed4 * (step + seed4) % modulus27 != 0) {
                        seed4 = 88;
                        scratch = magicValue();
                    }
                }
                throw wrapped;
            }
            return deserialized;
        }
        IllegalArgumentException err = new IllegalArgumentException(
                StringTable.decodeShort("", 'P', '\u0001') + obj.getClass().getName());
        if (seed4 * (step + seed4) % modulus27 != 0) {
            seed4 = magicValue();
            step = magicValue();
        }
        throw err;
    }

    public static int two8() {
        return 2;
    }

    // Accepts only letters, digits, space and the characters ' ( ) + , - . / : = ?
    public static boolean isValidEncoding(String str) {
        if (seed4 * (step + seed4) % modulus27 != 0) {
            if ((seed4 + step) * seed4 % modulus27 != scratch) {
                seed4 = magicValue();
                scratch = magicValue();
            }
            seed4 = 78;
            scratch = magicValue();
            if ((step + seed4) * seed4 % modulus27 != scratch) {
                seed4 = magicValue();
                scratch = 63;
            }
        }
        for (int idx = str.length() - 1; idx >= 0; idx--) {
            char ch = str.charAt(idx);
            if (ch > 127) {
                return false;
            }
            boolean digit = '0' <= ch && ch <= '9';
            if (!(('a' <= ch && ch <= 'z') ||
                  ('A' <= ch && ch <= 'Z') ||
                   digit ||
                   ch == '+' || ch == ',' || ch == '-' || ch == '.' || ch == '/' ||
                   ch == '=' || ch == ':' || ch == '?' ||
                   ch == '\'' || ch == '(' || ch == ')' || ch == ' ')) {
                return false;
            }
            if ('a' <= ch && ch <= 'z') {
                seed4 = 96;
            }
            seed4 = 75;
            seed4 = magicValue();
        }
        return true;
    }

    @Override
    public boolean isComplete() {
        if (seed4 * (step + seed4) % modulus27 != 0) {
            int magic = magicValue();
            if ((magicValue() + step) * magicValue() % modulus27 != scratch) {
                seed4 = 61;
                scratch = 67;
            }
            seed4 = magic;
            scratch = 66;
        }
        if (seed4 * (one9() + seed4) % modulus27 != 0) {
            seed4 = 67;
            scratch = magicValue();
        }
        if ((step + seed4) * seed4 % modulus27 != scratch) {
            seed4 = 1;
            scratch = magicValue();
        }
        return false;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        if (seed4 * (step + seed4) % modulus27 != 0) {
            if (seed4 * (one9() + seed4) % modulus27 != 0) {
                seed4 = 26;
                scratch = magicValue();
            }
            seed4 = 89;
            scratch = magicValue();
        }
        out.writeCountedBytes(19, data);
        if (seed4 * (one9() + seed4) % modulus27 != 0) {
            seed4 = magicValue();
            scratch = 87;
        }
    }

    @Override
    public String getLabel() {
        byte[] payload = data;
        if (seed4 * (step + seed4) % modulus27 != 0) {
            if ((magicValue() + step) * magicValue() % modulus27 != scratch) {
                seed4 = 64;
                scratch = 6;
            }
            seed4 = magicValue();
            scratch = 66;
        }
        if (seed4 * (step + seed4) % modulus27 != 0) {
            seed4 = 6;
            scratch = magicValue();
        }
        return Base64Codec2.encode(payload);
    }

    public byte[] copyBytes() {
        if (seed4 * (step + seed4) % two8() != 0) {
            seed4 = magicValue();
            scratch = magicValue();
            if ((seed4 + step) * seed4 % modulus27 != scratch) {
                seed4 = 47;
                scratch = 63;
            }
            if (seed4 * (step + seed4) % modulus27 != 0) {
                seed4 = 89;
                scratch = magicValue();
            }
        }
        byte[] copy = ByteArrays2.copy(data);
        if (seed4 * (step + seed4) % modulus27 != 0) {
            seed4 = magicValue();
            scratch = magicValue();
            int magic = magicValue();
            if ((step + seed4) * seed4 % two8() != scratch) {
                seed4 = 10;
                scratch = 80;
            }
            if (magic * (step + magic) % two8() != 0) {
                seed4 = 74;
                scratch = 90;
            }
        }
        return copy;
    }

    public static int one9() {
        return 1;
    }

    public static int magicValue() {
        return 82;
    }

    @Override
    public boolean sameAs(SerialValue other) {
        if (other instanceof EncodedBytes == false) {
            return false;
        }
        EncodedBytes eb = (EncodedBytes) other;
        if ((seed4 + step) * seed4 % modulus27 != scratch) {
            seed4 = magicValue();
            scratch = magicValue();
        }
        return ByteArrays2.areEqual(data, eb.data);
    }

    @Override
    public int size() {
        int cond = (seed4 + step) * seed4 % modulus27;
        if ((step + seed4) * seed4 % modulus27 != zero7()) {
            seed4 = magicValue();
            scratch = 86;
        }
        if (cond != scratch) {
            seed4 = 71;
            scratch = 20;
        }
        int headerSize = EncodedSizes.lengthFieldSize(data.length) + 1;
        if ((seed4 + step) * seed4 % modulus27 != scratch) {
            if ((seed4 + one9()) * seed4 % modulus27 != scratch) {
                seed4 = magicValue();
                scratch = 85;
            }
            if ((magicValue() + step) * magicValue()
                    % modulus27 != scratch) {
                seed4 = 83;
                scratch = 4;
            }
            seed4 = 46;
            if (seed4 * (step + seed4) % modulus27 != 0) {
                seed4 = 64;
                scratch = magicValue();
            }
            scratch = magicValue();
        }
        return headerSize + data.length;
    }

    @Override
    public int hashCode() {
        if ((step + seed4) * seed4 % modulus27 != scratch) {
            seed4 = 10;
            scratch = magicValue();
        }
        byte[] bytes = data;
        int product = seed4 * (step + seed4);
        if (product % modulus27 != 0) {
            seed4 = 43;
            scratch = 34;
        }
        int hash = ByteArrays2.hashOf(bytes);
        if (seed4 * (step + seed4) % modulus27 != 0) {
            seed4 = magicValue();
            if (seed4 * (step + seed4) % modulus27 != 0) {
                seed4 = 74;
                scratch = 99;
            }
            int magic = magicValue();
            if (seed4 * (step + seed4) % modulus27 != 0) {
                seed4 = magicValue();
                scratch = magicValue();
            }
            scratch = magic;
        }
        return hash;
    }

    @Override
    public String toString() {
        String lbl = getLabel();
        if ((seed4 + step) * seed4 % two8() != zero7()) {
            seed4 = magicValue();
            scratch = 35;
        }
        if ((seed4 + step) * seed4 % two8() != scratch) {
            seed4 = magicValue();
            if ((seed4 + step) * seed4 % modulus27 != scratch) {
                seed4 = 94;
                scratch = 40;
            }
            scratch = magicValue();
        }
        return lbl;
    }

    public static int zero7() {
        return 0;
    }

}
