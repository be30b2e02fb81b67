/*
 * String collection contract with array conversion, membership, indexed access, slicing and size.
 */
package app.crypto;

public interface StringList extends ElementCollection<String> {
    String[] toArray();

    boolean contains(String value);

    String get(int index);

    String[] slice(int from, int to);

    int size();
}
