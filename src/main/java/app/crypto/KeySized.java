/*
 * A Digest that also reports a key size as an int.
 */
package app.crypto;

public interface KeySized extends Digest {
  int getKeySize();
}
