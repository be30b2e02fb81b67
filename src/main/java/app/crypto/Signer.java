package app.crypto;

/**
 * The tag of a BER-TLV data object ({@link Frame}). A tag enum gives its bytes through {@link #getKey()}; the other
 * members follow from them.
 */
public interface Signer {

    /**
     * @param bytes the value field
     * @return the data object of this tag with that value
     */
    default Operand createFrom(byte[] bytes) throws IllegalAccessException, NoSuchMethodException {
        return new ByteArrayValue(this, bytes);
    }

    /**
     * @return the tag's bytes
     */
    byte[] getKey();

    /**
     * @param length the length the data object list gives the value
     * @return the entry of this tag in a data object list (tag and length, no value)
     */
    default FixedLengthBytes getItem(int length) {
        return new FixedLengthBytes(this, length);
    }

    /**
     * @return the number of the tag's bytes
     */
    default int getCount() {
        return getKey().length;
    }

    /**
     * @return the tag as a number
     */
    default int getSize() {
        return ByteArrays3.toInt(getKey());
    }

    String name();
}
