package app.crypto;

public interface Secret {
    String getText();
    String getValue();
}
