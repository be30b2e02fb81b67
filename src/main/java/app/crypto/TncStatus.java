package app.crypto;

public interface TncStatus {
    Object name();
}
