/*
 * Declares one operation that turns a java.security.Key into a byte array.
 */
package app.crypto;

import java.security.Key;

public interface KeyWrapper2 {
	byte[] wrapKey(Key key);
}
