/*
 * Dagger factory for CryptoHelper that keeps one shared factory instance; all four of its methods
 * are native and come from the mfjava library.
 */
package ch.zendevik.android.fido.service;

import dagger.internal.Factory;

/** Factory for {@link CryptoHelper} */
public final class CryptoHelperFactory implements Factory<CryptoHelper> {
  private static final CryptoHelperFactory INSTANCE;

  static {
    // The library is loaded before INSTANCE is created, so natives are bound before the shared
    // factory exists.
    System.loadLibrary("mfjava");
    INSTANCE = new CryptoHelperFactory();
  }

  @Override
  public native CryptoHelper get();

  public native CryptoHelper a();

  public static native CryptoHelper b();

  public static native CryptoHelperFactory c();
}
