package ch.zendevik.android.fidolib.auth.impl;

import android.content.Context;

import ch.zendevik.android.fidolib.auth.AuthCallback;
import ch.zendevik.android.fidolib.auth.Authenticator;

import java.security.PrivateKey;

/**
 * <b>FIDO Authenticator implementation.</b>
 */
public class FidoAuthenticator implements Authenticator {

  static {
    System.loadLibrary("mfjava");
  }

  private static final String TAG = "c";

  /**
   * nonce.
   */
  private byte[] nonce;
  /**
   * origin app ID.
   */
  private String originAppId;
  /**
   * context.
   */
  private Context context;
  /**
   * Callback.
   */
  private AuthCallback callback;

  /**
   * <b>Constructor.</b><br> Hidden to prevent instantiation from outside.
   */
  protected FidoAuthenticator() {

  }

  /**
   * <b>Processes the given data with the private key.</b>
   *
   * @param privateKey
   *     the private key
   * @param data
   *     the data
   * @return the result bytes
   */
  private native byte[] a(final PrivateKey privateKey, final byte[] data);

  private native void d();

  private native void e();

  private native void f();

  /**
   * The fifth parameter is named isFallback here but isAuthentication in the interface. Java binds
   * by position, so callers pass the same boolean either way.
   */
  @Override
  public native void a(final Context context,
                       final byte[] nonce,
                       final String originAppId,
                       final boolean isTransaction,
                       final boolean isFallback,
                       final AuthCallback callback);

  public native void a();

  private native boolean c();

}
