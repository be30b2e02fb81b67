package app.crypto;

/**
 * The tag of a BER-TLV data object ({@link Frame}).
 */
public interface Signer {

    /**
     * @param bytes the value field
     * @return the data object of this tag with that value
     */
    Operand createFrom(byte[] bytes) throws IllegalAccessException, NoSuchMethodException;

    /**
     * @return the tag's bytes
     */
    byte[] getKey();

    /**
     * @param length the length the data object list gives the value
     * @return the entry of this tag in a data object list (tag and length, no value)
     */
    FixedLengthBytes getItem(int length);

    /**
     * @return the number of the tag's bytes
     */
    int getCount();

    /**
     * @return the tag as a number
     */
    int getSize();

    String name();
}
