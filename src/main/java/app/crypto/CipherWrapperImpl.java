package app.crypto;

public interface CipherWrapperImpl {
}
