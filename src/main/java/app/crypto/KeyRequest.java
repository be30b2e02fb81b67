package app.crypto;

import java.io.IOException;

/**
 * The tag of a tag-length-value element: its octets, its number, and how a value under it is read.
 */
public interface KeyRequest {

    byte[] getTagBytes();

    String name();

    default int getNumber() {
        return ByteArrays3.toInt(getTagBytes());
    }

    default int getLength() {
        return getTagBytes().length;
    }

    /** The element of this tag holding the value. */
    default BaseNode2 asByteString(byte[] value) throws IOException {
        return new ByteEntry(this, value);
    }

    default BaseNode2 parse(byte[] value) throws IOException {
        return asByteString(value);
    }

    /** A field of a data object list: this tag with the length its value takes. */
    default RecordField substring(int length) {
        return new RecordField(this, length);
    }
}
