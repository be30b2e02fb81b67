package ch.zendevik.android.fidolib.auth;

import ch.zendevik.android.fidolib.asm.FidoAsmException;

/**
 * <b>Authentication callback.</b>
 */
public interface AuthCallback {
  /**
   * <b>Called when an error occurred.</b>
   *
   * @param exception
   *     the error
   */
  void a(FidoAsmException exception);

  /**
   * <b>Called when everything was done successfully.</b>
   *
   * @param data
   *     the result data
   * @param responseCode
   *     the response code
   */
  void a(byte[] data, int responseCode);
}
