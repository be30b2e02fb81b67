package app.crypto;

public interface Secret {
    Object getText();
    String getValue();
}
