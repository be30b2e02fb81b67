/*
 * Declares access to a permutation as an int array and its size.
 */
package app.crypto;

public interface Permutation {

    public abstract int[] getPermutation();

    public abstract int getSize();
}
