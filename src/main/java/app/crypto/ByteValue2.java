package app.crypto;

public interface ByteValue2 {
}
