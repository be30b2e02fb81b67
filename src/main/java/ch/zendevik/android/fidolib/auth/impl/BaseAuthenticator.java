package ch.zendevik.android.fidolib.auth.impl;

import android.content.Context;

import ch.zendevik.android.fidolib.auth.AuthCallback;
import ch.zendevik.android.fidolib.auth.Authenticator;

/**
 * <b>Base authenticator implementation.</b> Asks for the passcode and hears the answer through its
 * Receiver; like the FIDO authenticator beside it, its bodies are in mfjava.
 */
public class BaseAuthenticator implements Authenticator {
  static {
    System.loadLibrary("mfjava");
  }

  /**
   * <b>Constructor.</b><br> Hidden to prevent instantiation from outside.
   */
  protected BaseAuthenticator() {
  }

  @Override
  public native void a(final Context context,
                       final byte[] nonce,
                       final String originAppId,
                       final boolean isTransaction,
                       final boolean isAuthentication,
                       final AuthCallback callback);

  public native String b();

  /**
   * <b>Holds the broadcast receiver that gets the passcode screen's result.</b>
   */
  static class Receiver {
  }
}
