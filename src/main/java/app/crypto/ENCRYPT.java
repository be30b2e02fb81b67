package app.crypto;

public interface ENCRYPT {
}
