package app.crypto;

public interface BlockInputStream {
    Object readBlock();
}
