/*
 * Holds clones of two char arrays; both getters return the stored arrays themselves, and execute
 * hands each of them to ByteArrays.wipe.
 */
package app.crypto;

public class CharKeyPair implements Runnable2 {

    private final char[] first;
    private final char[] second;

    public CharKeyPair(char[] first, char[] second) {
        this.first = first.clone();
        this.second = second.clone();
    }

    public char[] getKeyB() {
        // Callers get the live array, so their writes, and any later execute, show through here.
        return second;
    }

    @Override
    public void execute() {
        ByteArrays.wipe(first);
        ByteArrays.wipe(second);
    }

    public char[] getKeyA() {
        return first;
    }
}
