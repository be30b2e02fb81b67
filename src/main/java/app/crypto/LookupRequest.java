package app.crypto;

public interface LookupRequest {
    Object getDetails();
    Object getSubjectInfo();
    ValidationData getValidationData();
}
