package app.crypto;

public interface NetworkProvider {
}
