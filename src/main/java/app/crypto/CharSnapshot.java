/*
 * Wraps a char array, passing it through ByteArrays.copyChars both when it is stored and when it
 * is read back.
 */
package app.crypto;

public class CharSnapshot {

    private final char[] value;

    public CharSnapshot(char[] snapshot) {
        this.value = ByteArrays.copyChars(snapshot);
    }

    public char[] getChars() {
        return ByteArrays.copyChars(value);
    }
}
