package app.crypto;

public interface RecordSource {
}
