/*
 * Holds a counter capped at 16 bits. The cap is checked when the counter is created. The counter
 * can be written out as two bytes, and execute sets it back to zero.
 */
package app.crypto;

public class Counter16 implements Runnable2 {

    public static final int MAX_VALUE = 65535;
    private static final int LENGTH = 2;
    private int value;

    private Counter16(final int initialValue) {
        this.value = initialValue;
    }

    public static Counter16 of(final int initialValue) {
        // Only the upper bound is checked, so a value of 65535 is accepted, 65536 is rejected, and
        // negative values also pass.
        Checks.checkArgumentWithMessage(initialValue <= MAX_VALUE,
            StringTable.decode("", '\u0093', '\3'));
        return new Counter16(initialValue);
    }

    /**
     * @return an exactly 2-bytes long {@code byte} array encoding the current counter.
     */
    public byte[] toBytes() {
        final byte[] intValue = ByteArrays3.intsToBytes(value);
        // Copies the two bytes that start at offset 2 of the int's byte form.
        return ByteArrays3.copyRange(intValue, 2, LENGTH);
    }

    public int getValue() {
        return value;
    }

    @Override
    public void execute() {
         value = 0;
    }
}
