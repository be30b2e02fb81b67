package ch.zendevik.android.fido.service;

import dagger.MembersInjector;

public final class TokenRedeemerInjector implements MembersInjector<TokenRedeemer> {

  static {
    System.loadLibrary("mfjava");
  }

  /** Propagate the member injection to members ({@link TokenRedeemer#store}) */
  public static native void a(TokenRedeemer redeemer, FidoErrorReporter reporter);

  public native void injectMembers(TokenRedeemer instance);
}
