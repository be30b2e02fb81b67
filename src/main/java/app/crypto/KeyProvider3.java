/*
 * Declares a lookup that returns a java.security.Key for an integer key id.
 */
package app.crypto;

import java.security.Key;

public interface KeyProvider3 {

	Key getKey(int keyId);
}
