package crypto;

import java.security.SecureRandom;

public interface PaddingScheme {
    int encryptBlock(byte[] arg0) throws CryptoException3;
    String getAlgorithmName();
    int getOutputSize(byte[] arg0, int arg1);
    void initRandom(SecureRandom arg0) throws IllegalArgumentException;
}
