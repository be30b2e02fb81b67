/*
 * Immutable holder for a single name string set at construction.
 */
package app.crypto;

public class NamedValue {

    private final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
