package app.crypto;

public interface ConfigData {
}
