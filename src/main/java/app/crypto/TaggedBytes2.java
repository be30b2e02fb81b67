package app.crypto;

import java.io.IOException;

public abstract class TaggedBytes2 extends SerialValue {
    public final boolean compressed;
    public final int index;
    public final byte[] data;

    public TaggedBytes2(boolean compressed, int index, byte[] data) {
        this.compressed = compressed;
        this.index = index;
        this.data = ByteArrays.copy(data);
    }

    public static TaggedBytes2 fromObject(Object value) {
        if (value == null || value instanceof TaggedBytes2) {
            return (TaggedBytes2) value;
        }
        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(StringCodec.decode("", '\u00f3', '\u0001')
                    + value.getClass().getName());
        }
        try {
            return fromObject(SerialValue.deserialize((byte[]) value));
        } catch (IOException e) {
            throw new IllegalArgumentException(StringCodec.decodeExtended("", '\u00c9', '\u000f', '\u0001')
                    + e.getMessage());
        }
    }

    // Header size: one tag byte plus the length field (short or long form).
    public static int readLength(byte[] data) {
        int first = data[1] & 0xFF;
        if (first == 128) {
            return 2;
        }
        if (first <= 127) {
            return 2;
        }
        int numBytes = first & 0x7F;
        if (numBytes > 4) {
            throw new IllegalStateException(StringCodec.decode("", '\u00ab', '\u0005') + numBytes);
        }
        return numBytes + 2;
    }

    // Replaces the tag of an encoding with the given tag number, skipping a multi-byte tag if present.
    private byte[] prependTag(int tag, byte[] bytes) throws IOException {
        int dataStart;
        if ((bytes[0] & 0x1F) == 31) {
            dataStart = 2;
            int second = bytes[1] & 0xFF;
            if ((second & 0x7F) == 0) {
                throw new StateException(StringCodec.decodeExtended("", '\u008f', '`', '\u0001'));
            }
            while (second >= 0 && (second & 0x80) != 0) {
                second = bytes[dataStart++] & 0xFF;
            }
        } else {
            dataStart = 1;
        }
        byte[] result = new byte[bytes.length - dataStart + 1];
        System.arraycopy(bytes, dataStart, result, 1, result.length - 1);
        result[0] = (byte) tag;
        return result;
    }

    @Override
    public boolean isComplete() {
        return compressed;
    }

    @Override
    public void writeTo(StreamEncoder enc) throws IOException {
        enc.writeTaggedBytes(compressed ? 96 : 64, index, data);
    }

    public SerialValue decodeBody() throws IOException {
        return SerialValue.deserialize(getData());
    }

    public int encodedLength() {
        return index;
    }

    public SerialValue readPayload(int tag) throws IOException {
        if (tag >= 31) {
            throw new IOException(StringCodec.decode("", '\u007f', '\u0005'));
        }
        byte[] bytes = readBytes();
        byte[] retagged = prependTag(tag, bytes);
        // Keep the constructed bit of the original tag.
        if ((bytes[0] & 0x20) != 0) {
            retagged[0] = (byte) (retagged[0] | 0x20);
        }
        return SerialValue.deserialize(retagged);
    }

    public byte[] getData() {
        return ByteArrays.copy(data);
    }

    @Override
    public boolean sameAs(SerialValue o) {
        if (!(o instanceof TaggedBytes2)) {
            return false;
        }
        TaggedBytes2 other = (TaggedBytes2) o;
        return compressed == other.compressed
                && index == other.index
                && ByteArrays.areEqual(data, other.data);
    }

    @Override
    public int size() throws IOException {
        return EncodedSizes.tagLength(index)
                + EncodedSizes.lengthFieldSize(data.length)
                + data.length;
    }

    @Override
    public int hashCode() {
        int flag = compressed ? 1 : 0;
        return flag ^ index ^ ByteArrays.hash(data);
    }
}
