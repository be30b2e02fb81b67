package app.crypto;

public interface WrapStrategy {
}
