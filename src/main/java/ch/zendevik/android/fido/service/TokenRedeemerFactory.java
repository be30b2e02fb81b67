/*
 * Dagger factory for TokenRedeemer that holds a provider of FidoErrorReporter. It has native
 * instance methods and static native methods; the static ones take the provider directly, either
 * to build a TokenRedeemer or to build a factory.
 */
package ch.zendevik.android.fido.service;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Factory for {@link TokenRedeemer} */
public final class TokenRedeemerFactory implements Factory<TokenRedeemer> {

  /**
   * Final and set once in the constructor, so every native method on this factory sees the same
   * provider.
   */
  private final Provider<FidoErrorReporter> tokenStoreProvider;

  static {
    System.loadLibrary("mfjava");
  }

  public TokenRedeemerFactory(Provider<FidoErrorReporter> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public native TokenRedeemer get();

  public native TokenRedeemer a();

  public static native TokenRedeemer a(Provider<FidoErrorReporter> tokenStoreProvider);

  public static native TokenRedeemerFactory b(Provider<FidoErrorReporter> storeProvider);
}
