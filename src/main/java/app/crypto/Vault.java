/*
 * Finds, checks for and removes entries by string alias, and reports whether it is ready.
 */
package app.crypto;

public interface Vault {

    Counter16 findEntry(String alias);

    boolean isReady();

    boolean contains(String alias);

    boolean remove(String alias);

}
