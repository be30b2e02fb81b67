package app.crypto;

public interface DetailsRequest {
}
