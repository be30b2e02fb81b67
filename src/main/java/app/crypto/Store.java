/*
 * A Converter fixed to StoreItem that adds no members of its own.
 */
package app.crypto;

public interface Store extends Converter<StoreItem> {
}
