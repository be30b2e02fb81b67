package ch.zendevik.android.fidolib.auth;

import ch.zendevik.android.fidolib.asm.FidoAsmException;
import ch.zendevik.android.fidolib.asm.FidoAsmResponseListener;
import ch.zendevik.android.fidolib.asm.models.KeyRegistrationData;

/**
 * <b>KeyRegistration Callback. We create an assertion</b> <br> Create an assertion, called by the
 * authenticator when key-data-registration is finished and signed.
 */
public class KeyRegistrationCallback implements AuthCallback {

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * Logging tag.
   */
  private static final String TAG = "d";
  /**
   * key registration data.
   */
  private KeyRegistrationData registrationData;
  /**
   * other assertion listener.
   */
  private FidoAsmResponseListener assertionBuilder;

  /**
   * <b>Constructor.</b>
   *
   * @param keyRegistrationData
   *     the key registration data
   * @param responseListener
   *     the response listener
   */
  public KeyRegistrationCallback(final KeyRegistrationData keyRegistrationData,
                                 final FidoAsmResponseListener responseListener) {
    // Both references are stored as given, with no null check. The error and success callbacks
    // share the name a and are told apart only by parameter types, exception versus signature
    // bytes with a response code.
    registrationData = keyRegistrationData;
    assertionBuilder = responseListener;
  }

  /**
   * <b>Build the assertion.</b>
   *
   * @param keyRegistrationData
   *     the key registration data
   * @param sig
   *     the signature
   * @return the assertion
   */
  private native byte[] a(
      final KeyRegistrationData keyRegistrationData, final byte[] sig);

  @Override
  public native void a(final FidoAsmException exception);

  @Override
  public native void a(final byte[] sig, final int response);
}
