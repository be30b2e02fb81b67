/*
 * Checked exception that carries a message and, optionally, an int error code read through a
 * native method.
 */
package ch.zendevik.android.fido.three_domain_secure.a;

public class TdsException extends Exception {
  private String errorMessage;
  private int errorCode;

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * With this constructor, errorCode keeps its default value of 0.
   */
  public TdsException(String errorMessage) {
      super(errorMessage);
  }

  public TdsException(final int errorCode, final String errorMessage) {
      super(errorMessage);
      this.errorCode = errorCode;
  }

  public native int a();
}
