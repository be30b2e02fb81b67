/*
 * ResultCallback bound to one TokenRedeemer passed at construction; its method is native and
 * declares no checked exception.
 */
package ch.zendevik.android.fido.service;

import com.google.common.util.concurrent.FutureCallback;

class TokenRedeemerCallback2 implements TokenRedeemer.ResultCallback {
  final TokenRedeemer redeemer;

  static {
    System.loadLibrary("mfjava");
  }

  TokenRedeemerCallback2(TokenRedeemer redeemer) {
    // The redeemer is final, so it stays the same for this callback's lifetime.
    this.redeemer = redeemer;
  }

  @Override
  public native void a(FutureCallback parameters);
}
