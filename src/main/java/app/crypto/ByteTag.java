package app.crypto;

public interface ByteTag {
}
