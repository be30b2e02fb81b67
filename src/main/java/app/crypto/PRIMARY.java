package app.crypto;

public interface PRIMARY {
}
