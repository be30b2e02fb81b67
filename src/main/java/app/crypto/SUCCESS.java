package app.crypto;

public interface SUCCESS {
}
