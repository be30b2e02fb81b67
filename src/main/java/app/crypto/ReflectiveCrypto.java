package app.crypto;

public interface ReflectiveCrypto {
}
