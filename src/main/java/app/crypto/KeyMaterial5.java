/*
 * Declares getters for salt, nonce, tag and payload bytes and a string label.
 */
package app.crypto;

public interface KeyMaterial5 {
    byte[] getSalt();

    byte[] getNonce();

    byte[] getTag();

    String getLabel();

    byte[] getPayload();
}
