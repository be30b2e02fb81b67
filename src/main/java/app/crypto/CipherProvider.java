package app.crypto;

import java.util.List;

public interface CipherProvider {
    byte[] computeChallengeResponse(byte[] arg0, byte[] arg1, byte[] arg2);
    Object convert(List<Keyset> arg0);
    byte[][] decryptBatch(List<Keyset> arg0, byte[] arg1, byte[] arg2);
    int decryptCounter(EncryptedBlob arg0);
    byte[] decryptWithKey(Keyset arg0, byte[] arg1, byte[] arg2);
    byte[][] encodeAll(List arg0, byte[] arg1, byte[] arg2);
    byte[] encrypt(Keyset arg0, byte[] arg1, byte[] arg2);
    EncryptedBlob encryptCounter(EncryptedBlob arg0);
    String getAlgorithmName();
    Object getDescription();
    boolean isAvailable();
    Object isSupported();
    Object join(byte[] arg0, byte[] arg1, byte[] arg2);
    byte[] process(byte[] arg0, byte[] arg1, byte[] arg2, byte[] arg3);
    Counter16 readCounter(EncryptedBlob arg0);
    byte[] reencryptWalletKey(byte[] arg0, byte[] arg1, byte[] arg2, byte[] arg3);
    Object sign(Object arg0, Object arg1, Object arg2);
    byte[] transcipherSecret(byte[] arg0, byte[] arg1, byte[] arg2);
    EncryptedBlob wrapBlob(EncryptedBlob arg0);
}
