package app.crypto;

public interface KEY_AGREEMENT {
}
