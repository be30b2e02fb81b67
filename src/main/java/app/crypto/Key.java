package app.crypto;

public interface Key {
    String getValue();
}
