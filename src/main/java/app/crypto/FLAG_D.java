package app.crypto;

public interface FLAG_D {
}
