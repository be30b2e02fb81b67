/*
 * Encodes one node of a tagged stream. A matched node writes an empty body; otherwise the header's
 * value is resolved and compacted, then written with a count under tag 0xA0 if the node is a root,
 * or implicitly if it is not. size() follows the same branches as writeTo, so the two must change
 * together.
 */
package app.crypto;

import java.io.IOException;

public class BitCodec extends BaseNode {

    public static int one = 1;
    public static int modulus = 2;
    public static int seed5 = 96;
    public static int expected;

    // Body written when the node carries no value
    private static final byte[] payload = new byte[0];

    public BitCodec(int index, Resolver header) {
        super(true, index, header);
    }

    public BitCodec(boolean isRoot, int index, Resolver header) {
        super(isRoot, index, header);
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantEight() {
        return 8;
    }

    public static int constantZero() {
        return 0;
    }

    @Override
    public boolean isComplete() {
        // An unmatched root always reports complete, while an unmatched non-root defers to its
        // resolved value.
        if (!matched) {
            if (isRoot) {
                return true;
            }
            return header.resolve().compact().isComplete();
        }
        return true;
    }

    @Override
    public void writeTo(StreamEncoder out) throws IOException {
        int tag = 0xA0;
        if (matched) {
            out.writeTaggedBytes(0xA0, index, payload);
            return;
        }
        SerialValue value = header.resolve().compact();
        if (isRoot) {
            out.writeTag(0xA0, index);
            out.writeCount(value.size());
            out.writeObject(value);
        } else {
            // An incomplete value lowers the tag from 0xA0 to 0x80.
            if (!value.isComplete()) {
                tag = 0x80;
            }
            out.writeTag(tag, index);
            out.writeImplicit(value);
        }
    }

    @Override
    public int size() throws IOException {
        if (matched) {
            // One byte beyond the tag, matching the empty-payload write in writeTo.
            return EncodedSizes.tagLength(index) + 1;
        }
        int total = header.resolve().compact().size();
        if (isRoot) {
            return EncodedSizes.tagLength(index) + EncodedSizes.lengthFieldSize(total) + total;
        }
        // Implicit form drops the inner tag byte
        int body = total - 1;
        // A compacted total of 10 gives tagLength(index) + 9.
        return EncodedSizes.tagLength(index) + body;
    }
}
