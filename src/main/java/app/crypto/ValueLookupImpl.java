/*
 * Adapts a TextReader to CertLookup by wrapping the text read for each request in a LookupResult.
 */
package app.crypto;

public class ValueLookupImpl implements CertLookup {
    private TextReader source;

    public ValueLookupImpl(TextReader textReader) {
        this.source = textReader;
    }

    @Override
    public LookupResult lookup(LookupRequest lookupRequest) throws ValidationException {
        String value = this.source.readText(lookupRequest);
        // Null text from the reader passes through as a null result instead of an empty
        // LookupResult.
        return value == null ? null : new LookupResult(17, value);
    }
}
