package app.crypto;

import java.util.List;

/**
 * The wallet's key operations: counters, wallet key and secret transciphering, data decryption
 * and the challenge response.
 */
public interface CipherProvider {

    int decryptCounter(EncryptedBlob blob);

    EncryptedBlob encryptCounter(EncryptedBlob blob);

    byte[] reencryptWalletKey(byte[] publicHash, byte[] secret, byte[] oldIv, byte[] oldKey);

    byte[][] decryptBatch(List<Keyset> keysets, byte[] secret, byte[] oldIv);

    byte[] computeChallengeResponse(byte[] publicHash, byte[] deviceKey, byte[] secret);

    boolean isAvailable();

    String getAlgorithmName();

    byte[] transcipherSecret(byte[] publicHash, byte[] trustStore, byte[] oldIv);

    byte[] decryptWithKey(Keyset keyset, byte[] key, byte[] nonce);
}
