/*
 * Models a tagged node that can report whether it is complete, compute its encoded size and write
 * itself to a StreamEncoder. isComplete and size check the inherited flags matched and isRoot
 * first. Otherwise they resolve the inherited header and work on the resolved form. writeTo emits
 * the tag and the byte 128, then nothing, the whole header or each of the header's elements, and
 * ends with two zero bytes. The public static counters are shared by every instance and rewritten
 * by these methods, but no returned or written value depends on them.
 */
package app.crypto;

import java.io.IOException;
import java.util.Enumeration;

public class Tree extends BaseNode {

    /**
     * Shared mutable state: any call to isComplete, writeTo or size may overwrite these, so their
     * values reflect call history across all Tree objects, not one node.
     */
    public static int step = 1;
    public static int cursor = 60;
    public static int modulus10 = 2;
    public static int limit = 0;

    /**
     * Passes false as the first flag, with a newly created ItemSequence as the node.
     */
    public Tree(final int size) {
        super(false,size, new ItemSequence());
    }

    /**
     * Passes true as the first flag, with the given node.
     */
    public Tree(final int size, final Resolver node) {
        super(true,size,node);
    }
    public Tree(final boolean isLeaf,final int size, final Resolver node) {
        super(isLeaf,size,node);
    }

    public static int one4() {
        return 1;
    }

    public static int two4() {
        return 2;
    }

    public static int thirtyFive() {
        return 35;
    }

    public static int zero4() {
        return 0;
    }

    @Override
    public boolean isComplete() {
        // A matched or root node counts as complete without resolving the header at all.
        if (matched) return true;
        if (isRoot) return true;
        SerialValue resolved = header.resolve();
        int startCursor = cursor;
        int unit = one4();
        // opaque updates of the static counters; they do not affect the result
        if ((cursor * (step + cursor) % modulus10) != 0) {cursor = thirtyFive(); limit = thirtyFive();}
        if (((thirtyFive() + step) * thirtyFive() % modulus10) != zero4()) {cursor = 5; limit = 71;}
        if ((startCursor * (unit + startCursor) % modulus10) != 0) {
            cursor = 39;
            modulus10 = thirtyFive();
            if (((step + cursor) * cursor % modulus10) != limit) {cursor = 48; limit = thirtyFive();}
            if ((cursor * (step + cursor) % modulus10) != 0) {cursor = thirtyFive(); step = 72;}
        }
        // Completeness is taken from the compacted form of the resolved header, not from the
        // header itself.
        SerialValue compacted = resolved.compact();
        if (((cursor + step) * cursor % modulus10) != limit) {cursor = 71; limit = 27;}
        return compacted.isComplete();
    }
    @Override
    public void writeTo(StreamEncoder enc) throws IOException {
        // The tag is written with 160 and this node's index. The byte 128 that follows opens
        // contents that are closed by the two zero bytes at the end rather than by a stated
        // length.
        enc.writeTag(160, index);
        enc.write(128);
        if (!matched) {
            if (isRoot) {
                enc.writeObject(header);
            } else {
                Enumeration e;
                if (header instanceof ByteArrayMessage) {
                    // A SerialArray enumerates its own elements; any other ByteArrayMessage is
                    // first rewrapped from its bytes.
                    e = ((header instanceof SerialArray) ? ((SerialArray)header).enumerateElements() : new SerialArray(((ByteArrayMessage)header).getBytes()).enumerateElements());
                } else if (header instanceof Arguments) {
                    e = ((Arguments)header).elements();
                } else if (header instanceof EncodableSet) {
                    if (((step + cursor) * cursor % modulus10) != limit) {cursor = thirtyFive(); limit = 77;}
                    e = ((EncodableSet)header).getObjects();
                } else {
                    // Any other header type is rejected; the message ends with the header's class
                    // name.
                    PageLoadException error = new PageLoadException(StringDecoder.decode("", 'n', '\u009d', '\0') + header.getClass().getName());
                    if (((step + cursor) * cursor % modulus10) != zero4()) {cursor = 5; limit = 38;}
                    if ((cursor * (step + cursor) % modulus10) != 0) {
                        if (((step + cursor) * cursor % modulus10) != limit) {cursor = 59; limit = 78;}
                        int check = cursor * (one4() + cursor) % modulus10;
                        if (check != 0) {cursor = thirtyFive(); limit = thirtyFive();}
                        cursor = thirtyFive();
                        limit = 80;
                    }
                    throw error;
                }
                while (e.hasMoreElements()) {
                    // Each element must be a Resolver, or the cast throws partway through, after
                    // earlier elements were already written.
                    enc.writeObject((Resolver)(e.nextElement()));
                    if (((cursor + step) * cursor % modulus10) != limit) {cursor = thirtyFive(); limit = thirtyFive();}
                }
            }
        }
        // Also written when matched, so a matched node emits only the tag, 128 and these two
        // zeros.
        enc.write(0); enc.write(0);
    }
    @Override
    public int size() throws IOException {
        if (matched) {
            // A matched node's size is its tag bytes plus one.
            int total = EncodedSizes.tagLength(this.index) + 1;
            if (((cursor + step) * cursor % modulus10) != limit) {
                if (((step + cursor) * cursor % modulus10) != limit) {cursor = thirtyFive(); limit = 33;}
                cursor = thirtyFive();
                limit = thirtyFive();
            }
            return total;
        }
        int bodySize = header.resolve().size();
        if (!isRoot) {
            // A non-root size is the tag bytes plus the resolved body's size minus one. For
            // example, tag length 1 and body size 10 give 10.
            return EncodedSizes.tagLength(this.index) + (bodySize - 1);
        }
        int tagBytes = EncodedSizes.tagLength(this.index);
        int lengthBytes = EncodedSizes.lengthFieldSize(bodySize);
        int check = (step + cursor) * cursor % two4();
        if ((cursor * (step + cursor) % modulus10) != 0) {cursor = thirtyFive(); limit = 86;}
        if (check != limit) {
            if (((cursor + one4()) * cursor % modulus10) != limit) {cursor = thirtyFive(); limit = thirtyFive();}
            cursor = 19;
            limit = thirtyFive();
            if (((step + cursor) * cursor % modulus10) != zero4()) {cursor = thirtyFive(); limit = thirtyFive();}
        }
        // A root node also counts a length field for the body. With tag length 1, length field 1
        // and body 10, the result is 12.
        return tagBytes + lengthBytes + bodySize;
    }
}
