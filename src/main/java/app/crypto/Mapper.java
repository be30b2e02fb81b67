/*
 * Declares a single-method conversion from a value of type T to a result of type R.
 */
package app.crypto;

public interface Mapper<T, R> {

	R map(T value);
}
