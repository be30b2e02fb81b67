package app.crypto;

public interface ProxySource {
}
