/*
 * Single-method source of a java.security.Key for callers.
 */
package app.crypto;

import java.security.Key;

public interface KeySupplier {

	Key getKey();

}
