package app.crypto;

import java.security.KeyPair;

/**
 * Implementations supply key-pair generation, a byte-array transform and a readiness check.
 */
public interface KeyOperations {

    KeyPair generateKeyPair();

    byte[] transform(byte[] arg);

    boolean isReady();
}
