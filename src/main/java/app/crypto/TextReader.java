/*
 * Reads text for a lookup request, failing with a checked ValidationException.
 */
package app.crypto;

public interface TextReader {
    String readText(LookupRequest lookupRequest) throws ValidationException;
}
