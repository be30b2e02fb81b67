package app.crypto;

public interface ENCODED_BLOCK {
}
