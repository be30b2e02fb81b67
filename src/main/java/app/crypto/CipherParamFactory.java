package app.crypto;

public interface CipherParamFactory {
}
