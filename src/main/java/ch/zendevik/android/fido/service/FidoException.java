/*
 * Checked exception that carries only a message; its package-private constructor keeps creation
 * inside this package.
 */
package ch.zendevik.android.fido.service;

public class FidoException extends Exception {
  FidoException(String text) {
    super(text);
  }
}
