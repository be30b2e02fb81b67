/*
 * Turns a ByteReader2 into a PublicKey and VersionedParameters into a PrivateKey. Either may throw
 * IOException.
 */
package app.crypto;

import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyConverter {
  PublicKey decodePublicKey(ByteReader2 input) throws IOException;
  PrivateKey decodePrivateKey(VersionedParameters params) throws IOException;
}
