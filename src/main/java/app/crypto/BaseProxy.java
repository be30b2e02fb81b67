package app.crypto;

public interface BaseProxy {
}
