package app.crypto;

public interface CipherUtil {
}
