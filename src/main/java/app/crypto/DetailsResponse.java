package app.crypto;

public interface DetailsResponse {
}
