package app.crypto;

public interface CardDataFormat {
}
