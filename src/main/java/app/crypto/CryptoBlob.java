/*
 * Holds a byte payload tagged with a Kind, passing the array through ByteArrays.copy on
 * construction and in getData. execute zeroizes the stored bytes in place, so later getData,
 * equals and hashCode calls see the wiped contents.
 */
package app.crypto;

import java.util.Arrays;
import java.util.Objects;

public class CryptoBlob implements Wipeable {
    private final Kind type;
    private final byte[] data;

    public CryptoBlob(Kind type, byte[] data) {
        this.type = type;
        this.data = ByteArrays.copy(data);
    }

    public Kind getType() {
        return type;
    }

    public byte[] getData() {
        return ByteArrays.copy(data);
    }

    @Override
    public void execute() {
        ByteArrays.zeroize(data);
    }

    @Override
    public boolean equals(Object thatObject) {
        if (this == thatObject) return true;
        if (thatObject == null || getClass() != thatObject.getClass()) return false;

        CryptoBlob that = (CryptoBlob) thatObject;

        // Bytes compare by content, and hashCode uses the same two parts, so equal blobs hash
        // alike.
        return type == that.type &&
                Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(type);
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }
}
