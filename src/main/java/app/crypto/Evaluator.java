package app.crypto;

public class Evaluator implements CertLookup {
    private static final LookupResult DEFAULT_RESULT = new LookupResult(13, StringTable.decodeKeyed("", '\u00ac', '\u0016', '\u0002'));
    private boolean enabled;

    public Evaluator(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public LookupResult lookup(LookupRequest lookupRequest) throws ValidationException {
        if (lookupRequest.getDetails().getToken() == null && this.enabled) {
            return DEFAULT_RESULT;
        }
        return null;
    }
}
