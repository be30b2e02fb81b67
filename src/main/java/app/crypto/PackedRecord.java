package app.crypto;

import java.io.IOException;

/**
 * Tagged value that writes its content in the plain definite-length form.
 */
public class PackedRecord extends BaseNode {

    private static final byte[] EMPTY = new byte[0];

    public PackedRecord(boolean explicit, int tagNo, Resolver obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public boolean isComplete() {
        if (!matched) {
            if (isRoot) {
                return true;
            }
            return header.resolve().unwrap().isComplete();
        }
        return true;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        if (matched) {
            out.writeTaggedBytes(0xA0, index, EMPTY);
            return;
        }
        SerialValue value = header.resolve().unwrap();
        if (isRoot) {
            out.writeTag(0xA0, index);
            out.writeCount(value.size());
            out.writeObject(value);
        } else {
            out.writeTag(value.isComplete() ? 0xA0 : 0x80, index);
            out.writeImplicit(value);
        }
    }

    @Override
    public int size() throws IOException {
        if (matched) {
            return EncodedSizes.tagLength(index) + 1;
        }
        int length = header.resolve().unwrap().size();
        if (isRoot) {
            return EncodedSizes.tagLength(index) + EncodedSizes.lengthFieldSize(length) + length;
        }
        return EncodedSizes.tagLength(index) + length - 1;
    }
}
