package app.crypto;

public interface RecordsRequest {
}
