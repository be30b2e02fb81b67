/*
 * Declares a holder that can report whether it has a key, return that key, and clear it.
 */
package app.crypto;

import java.security.Key;

public interface  KeyHolder2 {

	boolean hasKey();

	void clear();

	Key getKey();
}
