package app.crypto;

public interface Contextual {
}
