/*
 * Dagger factory for TdsClient that keeps one shared factory instance, created after mfjava loads.
 */
package ch.zendevik.android.fido.three_domain_secure.a;

import dagger.internal.Factory;

/**
 * Factory for {@link TdsClient}
 */
public final class TdsClientFactory implements Factory<TdsClient> {

  private static final TdsClientFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new TdsClientFactory();
  }

  @Override
  public native TdsClient get();

  public native TdsClient a();

  public static native TdsClient b();

  public static native TdsClientFactory c();
}
