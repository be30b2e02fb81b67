package app.crypto;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Tags of the constructed data objects, whose value holds further data objects. The tree gives none of their
 * tag numbers, so the constants that the files name carry none.
 */
public enum Context2 implements Signer {
    DEFAULT,
    context,
    INSTANCE,
    INSTANCE_DEFAULT,
    FIRST,
    SECOND,
    THIRD;

    private final byte[] tag;

    Context2(byte... tag) {
        this.tag = tag;
    }

    @Override
    public Operand createFrom(byte[] bytes) {
        try {
            return new TreeNode(this, TlvDecoder.parseDefaultItems(bytes));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public byte[] getKey() {
        return ByteArrays3.copy(tag);
    }
}
