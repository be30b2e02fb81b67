package app.crypto;

public interface ByteReader2 {
}
