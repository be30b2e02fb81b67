package app.crypto;

public class WaEnrollmentParams {
}
