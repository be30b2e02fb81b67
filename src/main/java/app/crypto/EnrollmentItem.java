package app.crypto;

public interface EnrollmentItem {
}
