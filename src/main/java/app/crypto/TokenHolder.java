/*
 * Pairs an ImmutableBytes key with a String label in final fields set once by the constructor;
 * neither argument is checked for null.
 */
package app.crypto;

public class TokenHolder {
    private final ImmutableBytes key;
    private final String label;

    public TokenHolder(ImmutableBytes key, String label) {
        this.key = key;
        this.label = label;
    }

    public ImmutableBytes getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
