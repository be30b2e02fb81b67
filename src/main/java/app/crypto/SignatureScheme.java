/*
 * Contract to sign data with key material and random bytes, and to verify signatures.
 */
package app.crypto;

public interface SignatureScheme {
    byte[] generateSignature(byte[] data, KeyMaterial7 keyMaterial, byte[] random, byte[] aux);
    int verifySignature(KeyMaterial7 keyMaterial, byte[] data, byte[] signature);
}
