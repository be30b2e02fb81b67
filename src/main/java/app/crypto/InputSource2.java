package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads encoded values from a stream one at a time; constructed values come as readers over their
 * contents, so large or indefinite-length values need not be held whole.
 */
public class InputSource2 {

    private final InputStream in;
    private final int limit;

    public InputSource2(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    public InputSource2(byte[] encoding) {
        this(new ByteArrayInputStream(encoding), encoding.length);
    }

    private void setEndCheck(boolean enabled) {
        if (in instanceof ZeroTerminatedInputStream) {
            ((ZeroTerminatedInputStream) in).setEnabled(enabled);
        }
    }

    /**
     * The next value, as a reader where it is constructed; null at the end.
     */
    public Resolver readObject() throws IOException {
        int tag = in.read();
        if (tag == -1) {
            return null;
        }
        setEndCheck(false);
        int tagNo = ObjectReader.readTagNumber(in, tag);
        boolean constructed = (tag & 0x20) != 0;
        int length = ObjectReader.readLength(in, limit);

        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            InputSource2 sp = new InputSource2(new ZeroTerminatedInputStream(in, limit), limit);
            if ((tag & 0x40) != 0) {
                return new StreamWrapper(tagNo, sp);
            }
            if ((tag & 0x80) != 0) {
                return new StreamReader(true, tagNo, sp);
            }
            return sp.readIndef(tagNo);
        }

        BlockInputStream defIn = new BlockInputStream(in, length, limit);
        if ((tag & 0x40) != 0) {
            return new MessageFrame(constructed, tagNo, defIn.readBlock());
        }
        if ((tag & 0x80) != 0) {
            return new StreamReader(constructed, tagNo, new InputSource2(defIn, limit));
        }
        if (constructed) {
            switch (tagNo) {
                case 4:
                    return new ResourceLoader(new InputSource2(defIn, limit));
                case 16:
                    return new RetryingReader(new InputSource2(defIn, limit));
                case 17:
                    return new ChangeDecoder(new InputSource2(defIn, limit));
                case 8:
                    return new PageReader(new InputSource2(defIn, limit));
                default:
                    throw new IOException("unknown tag " + tagNo + " encountered");
            }
        }
        if (tagNo == 4) {
            return new ChunkReader(defIn);
        }
        return ObjectReader.buildObject(tag, tagNo, defIn.readBlock());
    }

    private Resolver readIndef(int tagNo) throws IOException {
        switch (tagNo) {
            case 4:
                return new ResourceLoader(this);
            case 16:
                return new SourceStream(this);
            case 17:
                return new ElementList(getSourceData());
            case 8:
                return new PageReader(this);
            default:
                throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
        }
    }

    /**
     * The value under an implicit tag, read as the universal type tagNo.
     */
    public Resolver readAt(boolean constructed, int tagNo) throws IOException {
        if (in instanceof ZeroTerminatedInputStream) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            return readIndef(tagNo);
        }
        if (constructed) {
            switch (tagNo) {
                case 17:
                    return new ChangeDecoder(this);
                case 16:
                    return new RetryingReader(this);
                case 4:
                    return new ResourceLoader(this);
                default:
                    break;
            }
        } else {
            switch (tagNo) {
                case 16:
                case 17:
                    throw new IOException("sequences and sets must use constructed encoding");
                case 4:
                    return new ChunkReader((BlockInputStream) in);
                default:
                    break;
            }
        }
        throw new IOException("implicit tagging not implemented");
    }

    /**
     * The tagged value whose contents this reads.
     */
    public SerialValue open(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            return new PackedRecord(false, tagNo, new BlockChunk(((BlockInputStream) in).readBlock()));
        }
        ItemList items = getSourceData();
        if (in instanceof ZeroTerminatedInputStream) {
            return items.size() == 1
                    ? new Tree(true, tagNo, items.get(0))
                    : new Tree(false, tagNo, new ItemSequence(items));
        }
        return items.size() == 1
                ? new PackedRecord(true, tagNo, items.get(0))
                : new PackedRecord(false, tagNo, new ArgumentsHolder(items));
    }

    /**
     * The remaining values, each read whole.
     */
    public ItemList getSourceData() throws IOException {
        ItemList items = new ItemList();
        Resolver obj;
        while ((obj = readObject()) != null) {
            if (obj instanceof StreamSource) {
                items.add(((StreamSource) obj).openStream());
            } else {
                items.add(obj.resolve());
            }
        }
        return items;
    }
}
