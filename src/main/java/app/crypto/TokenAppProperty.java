package app.crypto;

public interface TokenAppProperty {
    Object getLabel();
    String getValue();
}
