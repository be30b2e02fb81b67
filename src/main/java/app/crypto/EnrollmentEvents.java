package app.crypto;

public interface EnrollmentEvents {
}
