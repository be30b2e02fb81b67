/*
 * Converter for QuoteResult that adds no members of its own.
 */
package app.crypto;

public interface ResultStream extends Converter<QuoteResult> {
}
