package ch.zendevik.android.fidolib.auth;

import ch.zendevik.android.fidolib.asm.FidoAsmException;
import ch.zendevik.android.fidolib.asm.FidoAsmResponseListener;
import ch.zendevik.android.fidolib.asm.models.SignedData;

/**
 * <b>SignedData callback. We create an assertion. </b>
 */
public class SignedDataCallback implements AuthCallback {
  /**
   * Logging tag.
   */
  private static final String TAG = "c";

  static {
    System.loadLibrary("mfjava");
  }

  /**
   * signed data.
   */
  private SignedData signedData;
  /**
   * Assertion builder listener.
   */
  private FidoAsmResponseListener assertionBuilder;

  /**
   * <b>Constructor.</b>
   *
   * @param signedData
   *     the signed data
   * @param responseListener
   *     the response listener
   */
  public SignedDataCallback(final SignedData signedData,
                            final FidoAsmResponseListener responseListener) {
    // Both references are stored as given, with no null check. Both callback overloads are named a
    // and differ only by parameter types.
    this.signedData = signedData;
    assertionBuilder = responseListener;
  }

  /**
   * <b>Helper method to build the assertion.</b>
   *
   * @param signedData
   *     the signed data
   * @param sig
   *     the signature
   * @return the assertion as byte array
   */
  private native byte[] a(final SignedData signedData, final byte[] sig);

  @Override
  public native void a(final FidoAsmException exception);

  @Override
  public native void a(final byte[] sig, final int response);
}
