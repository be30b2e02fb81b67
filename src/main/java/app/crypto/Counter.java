/*
 * Holds an int that is set once through the of factory, can be read with getValue, and is set back
 * to zero each time execute runs.
 */
package app.crypto;

public class Counter implements Runnable2 {

    private int value;

    private Counter(final int initialValue) {
        this.value = initialValue;
    }

    public static Counter of(final int initialValue) {
        return new Counter(initialValue);
    }

    @Override
    public void execute() {
         value = 0;
    }

    public int getValue() {
        return value;
    }
}
