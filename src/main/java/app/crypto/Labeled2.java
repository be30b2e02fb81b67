/*
 * Declares one operation through which each implementer supplies its String label.
 */
package app.crypto;

public interface Labeled2 {
    public abstract String label();
}
