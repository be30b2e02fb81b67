package app.crypto;

public interface IssuerEnrollmentStatus {
    Object name();
}
