package app.crypto;

public interface KeyParams {
    Object getFirstKey();
    Object getSecondKey();
}
