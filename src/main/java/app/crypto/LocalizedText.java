package app.crypto;

public interface LocalizedText {
}
