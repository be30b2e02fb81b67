/*
 * Turns a response and key material into a value of type T.
 */
package app.crypto;

public interface Converter<T> {
    T convert(ResponseData response, KeyMaterial2 mev);
}
