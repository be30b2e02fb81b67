/*
 * A Dagger factory for FidoErrorReporter that holds a provider of the core ErrorReporter, the type
 * of the reporter's coreComponent field.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class FidoErrorReporterFactory implements dagger.internal.Factory<FidoErrorReporter> {
  private final Provider<ErrorReporter> provider;

  static {
    System.loadLibrary("mfjava");
  }

  public FidoErrorReporterFactory(Provider<ErrorReporter> provider) {
    // Only stores the provider; constructing the factory resolves no dependency.
    this.provider = provider;
  }

  public static native FidoErrorReporter newInstance(Provider<ErrorReporter> provider);

  public static native FidoErrorReporterFactory create(Provider<ErrorReporter> provider);

  @Override
  public native FidoErrorReporter get();
}
