package app.crypto;

public interface IdvStatus {
    Object name();
}
