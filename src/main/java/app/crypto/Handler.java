/*
 * Generic callback that receives one value of type T and returns nothing.
 */
package app.crypto;

public interface Handler<T> {
    void accept(T t);
}
