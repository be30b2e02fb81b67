package app.crypto;

public interface TextCharsets {
}
