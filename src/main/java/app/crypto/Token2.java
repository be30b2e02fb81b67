/*
 * Wraps one string, set once in the constructor and returned unchanged by getValue.
 */
package app.crypto;

public class Token2 {

    private final String value;

    public Token2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
