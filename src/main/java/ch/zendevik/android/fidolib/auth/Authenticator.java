package ch.zendevik.android.fidolib.auth;

import android.content.Context;

/**
 * <b>Interface for the authenticator.</b>
 */
public interface Authenticator {
  /**
   * <b>Performs the authentication based on previously received sign data.</b>
   *
   * @param context
   *     the actual app's context
   * @param nonce
   *     the nonce (server challenge)
   * @param originAppId
   *     the origin app id
   * @param isTransaction
   *     mark if it was a transaction
   * @param isAuthentication
   *     mark if it was an authentication
   * @param responseListener
   *     the response listener
   */
  void a(Context context,
         byte[] nonce,
         String originAppId,
         final boolean isTransaction,
         final boolean isAuthentication,
         AuthCallback responseListener);
}
