package app.crypto;

/**
 * A named bit range in a packed byte field. The tree gives the bit positions of none of its tags (MaskBits, Trailer,
 * AttrKey, Signature), so a tag has no start or end to give.
 */
public interface ByteTag extends RangedItem {

    @Override
    default int getStart() {
        throw new UnsupportedOperationException(this + ": no bit position");
    }

    @Override
    default int getEnd() {
        throw new UnsupportedOperationException(this + ": no bit position");
    }
}
