package app.crypto;

public interface KeyModule {
}
