/*
 * Unchecked exception that carries a status code beside its message, so callers need not declare
 * it.
 */
package ch.zendevik.android.service.euser;

public class EUserException extends RuntimeException {
  private final String statusCode;
  
  public native String getStatusCode();
  
  public EUserException(String statusCode, String message) {
    super(message);
    this.statusCode = statusCode;
  }
  
  static {
    System.loadLibrary("mfjava");
  }
}
