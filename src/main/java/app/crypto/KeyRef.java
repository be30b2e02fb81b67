package app.crypto;

public interface KeyRef {
    String getValue();
}
