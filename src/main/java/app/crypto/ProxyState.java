package app.crypto;

public interface ProxyState {
}
