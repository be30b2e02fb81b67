package app.crypto;

public interface ByteSource {
}
