package app.crypto;

public interface PayloadFormat {
}
