package app.crypto;

public interface DECRYPT {
}
