/*
 * Single-method conversion of a ComponentHolder into a value of type T.
 */
package app.crypto;

public interface Transformer3<T> {
    T apply(ComponentHolder test);
}
