package app.crypto;

public interface Extra {
}
