package app.crypto;

public interface CardModule {
}
