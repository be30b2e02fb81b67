package ch.zendevik.android.fidolib.auth.impl;

import ch.zendevik.android.fidolib.auth.Authenticator;

/**
 * <b>Factory to produce an {@link Authenticator} based on the required flow.</b>
 */
public class AuthenticatorFactory {

  static {
    // The authenticator fields are static. Any instance stored in them is shared by every caller
    // in the process and outlives a single activity.
    System.loadLibrary("mfjava");
  }

  /**
   * Instance of the base authenticator.
   */
  private static BaseAuthenticator baseAuthenticator;
  /**
   * Instance of the FIDO authenticator.
   */
  private static FidoAuthenticator fidoAuthenticator;
  /**
   * Instance of the fallback authenticator.
   */
  private static FallbackAuthenticator fallbackAuthenticator;

  /**
   * <b>Get an authenticator.</b>
   *
   * @param authenticatorIdentifier
   *     the desired authenticator
   * @return the authenticator available
   */
  public static native Authenticator a(final String authenticatorIdentifier);

  /**
   * <b>Reset the cached authenticator instances.</b>
   */
  public static native void a();
}
