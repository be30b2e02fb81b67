package app.crypto;

public interface RecordsResponse {
}
