package app.crypto;

public interface Claims {
}
