/*
 * Declares wrapping a Secret with a DataBlock into SafeBytes, and unwrapping a Secret to bytes.
 */
package app.crypto;

public interface SecretOps {

    SafeBytes wrap(Secret secret, DataBlock dataBlock);

    byte[] unwrap(Secret secret);
}
