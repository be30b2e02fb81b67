/*
 * Pairs a cloned char array with a CharKeyPair; execute passes the array to ByteArrays.wipe and
 * then runs the pair's own execute, so one call clears both.
 */
package app.crypto;

public class CharKeyBuffer implements Runnable2 {

    private final char[] value;
    private final CharKeyPair iv;

    public CharKeyBuffer(char[] value, CharKeyPair iv) {
        this.value = value.clone();
        this.iv = iv;
    }

    /**
     * Returns the pair itself rather than a copy, so callers and this buffer act on the same
     * arrays.
     */
    public CharKeyPair getKeys() {
        return iv;
    }

    public char[] copyChars() {
        return value.clone();
    }

    @Override
    public void execute() {
        ByteArrays.wipe(value);
        iv.execute();
    }
}
