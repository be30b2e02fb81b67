package app.crypto;

public interface DecodedRecord {
}
