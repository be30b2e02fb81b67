package app.crypto;

public interface RE_ENROLLMENT_REQUIRED {
}
