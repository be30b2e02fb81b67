package app.crypto;

public interface ConfigSnapshot {
}
