package app.crypto;

public interface ErrorDetail {
    Object getMessage();
}
