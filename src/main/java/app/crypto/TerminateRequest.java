package app.crypto;

public interface TerminateRequest {
}
