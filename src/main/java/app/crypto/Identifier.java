/*
 * Holds one string value, stored exactly as given.
 */
package app.crypto;

public class Identifier {

    private final String value;

    public Identifier(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
