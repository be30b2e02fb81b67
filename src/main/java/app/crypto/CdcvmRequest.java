package app.crypto;

public interface CdcvmRequest {
}
