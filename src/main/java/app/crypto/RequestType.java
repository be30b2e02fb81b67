package app.crypto;

public interface RequestType {
    Object name();
}
