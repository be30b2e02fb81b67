package app.crypto;

public interface StateRecord {
    ContentType getKey();
}
