package app.crypto;

public interface KeyWrapperFactory {
}
