package app.crypto;

public interface TermsRequest {
}
