/*
 * Holds a single int, fixed at construction and read back through getValue.
 */
package app.crypto;

public class IntHolder {

    private final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
