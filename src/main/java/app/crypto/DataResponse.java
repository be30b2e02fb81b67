package app.crypto;

public interface DataResponse {
}
