package app.crypto;

public interface RecordFilter {
}
