package app.crypto;

public interface OTPARS {
}
