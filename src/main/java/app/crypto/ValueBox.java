/*
 * Wraps one string, possibly null, fixed at construction.
 */
package app.crypto;

public class ValueBox {
    private final String value;

    public ValueBox(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
