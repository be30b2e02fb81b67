/*
 * A ByteReader that also exposes its key material as a Digest.
 */
package app.crypto;

public interface KeyHolder extends ByteReader {
  Digest getKeyMaterial();
}
