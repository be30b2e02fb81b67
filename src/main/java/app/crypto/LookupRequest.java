package app.crypto;

public interface LookupRequest {
    ValidationData getDetails();
    ValidationData getSubjectInfo();
    ValidationData getValidationData();
}
