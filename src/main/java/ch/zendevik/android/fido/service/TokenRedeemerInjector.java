package ch.zendevik.android.fido.service;

import a.b_2;

public final class TokenRedeemerInjector implements b_2<TokenRedeemer> {

  static {
    System.loadLibrary("mfjava");
  }

  /** Propagate the member injection to members ({@link TokenRedeemer#store}) */
  public static native void a(TokenRedeemer redeemer, FidoErrorReporter reporter);
}
