package app.crypto;

public interface Window {
}
