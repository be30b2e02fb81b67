/*
 * Supplies a salt as a byte array through a single getter.
 */
package app.crypto;

public interface SaltSource {
  byte[] getSalt();
}
