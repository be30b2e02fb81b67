package app.crypto;

public class WriterImpl {

    public WriterImpl(KeyStorage arg0, CipherProvider arg1) {
    }
}
