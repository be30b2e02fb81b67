package app.crypto;

public interface OtpRequest {
}
