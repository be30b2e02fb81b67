package app.crypto;

public interface CardConfig {
}
