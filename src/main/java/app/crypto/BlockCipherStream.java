package app.crypto;

public class BlockCipherStream {

    public BlockCipherStream(LoggingSource arg0) {
    }
}
