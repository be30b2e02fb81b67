/*
 * Holds two key byte arrays, passing each through ByteArrays3.copy on construction; getters return
 * clones so callers cannot alter the held arrays, and execute passes both to ByteArrays3.zeroize.
 */
package app.crypto;

/**
 * A pair of key bytes that must be kept confidential.
 */
public class ByteKeyPair implements Runnable2 {

    private final byte[] firstBytes;

    private final byte[] secondBytes;

    public ByteKeyPair(final byte[] key1Bytes, final byte[] key2Bytes) {
        this.firstBytes = ByteArrays3.copy(key1Bytes);
        this.secondBytes = ByteArrays3.copy(key2Bytes);
    }

    public byte[] getSecondBytes(){
        return secondBytes.clone();
    }

    public byte[] getFirstBytes(){
        return firstBytes.clone();
    }

    @Override
    public void execute() {
        ByteArrays3.zeroize(firstBytes);
        ByteArrays3.zeroize(secondBytes);
    }
}
