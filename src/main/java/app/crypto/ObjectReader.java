package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads encoded values (tag, length, contents) one after another from a stream, each as the
 * value class of its tag.
 */
public class ObjectReader extends FilterInputStream {

    private final int limit;

    public ObjectReader(byte[] input) {
        this(new ByteArrayInputStream(input), input.length);
    }

    public ObjectReader(InputStream input, int limit) {
        super(input);
        this.limit = limit;
    }

    /**
     * Reads the next value, or returns null at the end of the stream.
     */
    public SerialValue readObject() throws IOException {
        int tag = read();
        if (tag <= 0) {
            if (tag == 0) {
                throw new IOException("unexpected end-of-contents marker");
            }
            return null;
        }
        int tagNo = readTagNumber(this, tag);
        int length = readLength(this, limit);
        if (length < 0) {
            if ((tag & 0x20) == 0) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            InputSource2 sp = new InputSource2(new ZeroTerminatedInputStream(this, limit), limit);
            if ((tag & 0x40) != 0) {
                return new StreamWrapper(tagNo, sp).openStream();
            }
            if ((tag & 0x80) != 0) {
                return new StreamReader(true, tagNo, sp).openStream();
            }
            switch (tagNo) {
                case 4:
                    return new ResourceLoader(sp).openStream();
                case 16:
                    return new SourceStream(sp).openStream();
                case 17:
                    return new ElementList(sp.getSourceData());
                case 8:
                    return new PageReader(sp).openStream();
                default:
                    throw new IOException("unknown BER object encountered");
            }
        }
        byte[] contents = new byte[length];
        int off = 0;
        while (off < length) {
            int n = read(contents, off, length - off);
            if (n < 0) {
                throw new EOFException("DEF length " + length + " object truncated by " + (length - off));
            }
            off += n;
        }
        try {
            return buildObject(tag, tagNo, contents);
        } catch (IllegalArgumentException e) {
            throw new IOException("corrupted stream detected", e);
        }
    }

    static int readTagNumber(InputStream in, int tag) throws IOException {
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            tagNo = 0;
            int b = in.read();
            if ((b & 0x7f) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            while (b >= 0 && (b & 0x80) != 0) {
                tagNo |= (b & 0x7f);
                tagNo <<= 7;
                b = in.read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo |= (b & 0x7f);
        }
        return tagNo;
    }

    static int readLength(InputStream in, int limit) throws IOException {
        int length = in.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        if (length == 0x80) {
            return -1;
        }
        if (length > 127) {
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = in.read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
            if (length >= limit) {
                throw new IOException("corrupted stream - out of bounds length found");
            }
        }
        return length;
    }

    private static ItemList readList(byte[] contents) throws IOException {
        ObjectReader reader = new ObjectReader(contents);
        ItemList list = new ItemList();
        SerialValue value;
        while ((value = reader.readObject()) != null) {
            list.add(value);
        }
        return list;
    }

    static SerialValue buildObject(int tag, int tagNo, byte[] contents) throws IOException {
        boolean constructed = (tag & 0x20) != 0;
        if ((tag & 0x80) != 0) {
            // context-specific tag
            if (!constructed) {
                return new PackedRecord(false, tagNo, new BlockChunk(contents));
            }
            ItemList list = readList(contents);
            if (list.size() == 1) {
                return new PackedRecord(true, tagNo, list.get(0));
            }
            return new PackedRecord(false, tagNo, new ArgumentsHolder(list));
        }
        if ((tag & 0x40) != 0) {
            return new MessageFrame(constructed, tagNo, contents);
        }
        if (constructed) {
            switch (tagNo) {
                case 4: {
                    ItemList list = readList(contents);
                    ByteArrayMessage[] parts = new ByteArrayMessage[list.size()];
                    for (int i = 0; i != parts.length; i++) {
                        parts[i] = ByteArrayMessage.fromObject(list.get(i));
                    }
                    return new SerialArray(parts);
                }
                case 16:
                    return new ArgumentsHolder(readList(contents));
                case 17:
                    return new GroupNode(readList(contents));
                case 8:
                    return new SerialWrapper(readList(contents));
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        switch (tagNo) {
            case 1:
                return PackedBoolean.decode(contents);
            case 2:
                return new IntegerNode(contents);
            case 3:
                return IntegerValue.fromBytes(contents);
            case 4:
                return new BlockChunk(contents);
            case 6:
                return new ObjectIdentifier(contents);
            case 19:
                return new EncodedBytes(contents);
            case 25:
                return new ByteValue(contents);
            case 26:
                return new OctetStringValue(contents);
            case 27:
                return new ByteBlob(contents);
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }
}
