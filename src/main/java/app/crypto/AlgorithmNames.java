package app.crypto;

public interface AlgorithmNames {
    byte[] decrypt(Key arg0, byte[] arg1);
    byte[] decryptWithIv(Key arg0, byte[] arg1, byte[] arg2);
    byte[] encrypt(Key arg0, byte[] arg1);
    byte[] encryptWithIv(Key arg0, byte[] arg1, byte[] arg2);
    byte[] unwrap(Key arg0, byte[] arg1, byte[] arg2);
    byte[] wrap(Key arg0, byte[] arg1, byte[] arg2);
}
