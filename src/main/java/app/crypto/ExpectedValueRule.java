package app.crypto;

public class ExpectedValueRule implements CertLookup {
    private static final LookupResult PASS_RESULT = new LookupResult(14, StringTable.decode("", (char)158, (char)1));
    private String expectedValue;
    private boolean allowMissing;

    public ExpectedValueRule(String expectedValue) {
        this(true);
        this.expectedValue = expectedValue;
    }

    public ExpectedValueRule(boolean allowMissing) {
        this.allowMissing = allowMissing;
    }

    @Override
    public LookupResult lookup(LookupRequest request) throws ValidationException {
        String subjectSerial = request.getSubjectInfo().getSerialNumber();
        if (subjectSerial == null && this.allowMissing) return PASS_RESULT;
        if (this.expectedValue == null || this.expectedValue.equals(subjectSerial)) return null;
        String message = new StringBuilder().append(StringTable.decode("", '\u001e', '\u0000')).append(subjectSerial).append(StringTable.decode("", '(', '\u0001')).append(this.expectedValue).toString();
        return new LookupResult(15, message);
    }
}
