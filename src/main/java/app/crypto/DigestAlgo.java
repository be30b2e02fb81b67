package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest of a recovered data block (ConfigReader's header: 6A, the data, the digest, BC, whose 22 bytes of
 * framing leave a 20-byte digest).
 */
public enum DigestAlgo {
    INSTANCE;

    public byte[] digest(byte[] data) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-1").digest(data);
    }
}
