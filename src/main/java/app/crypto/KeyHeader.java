package app.crypto;

public interface KeyHeader {
    String getValue();
}
