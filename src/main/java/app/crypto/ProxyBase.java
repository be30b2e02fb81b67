package app.crypto;

public interface ProxyBase {
}
