package ch.zendevik.android.fido.service;

import a.a.c_2;

/** Factory for {@link CryptoHelper} */
public final class CryptoHelperFactory implements c_2<CryptoHelper> {
  private static final CryptoHelperFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new CryptoHelperFactory();
  }

  @Override
  public native CryptoHelper get();

  public native CryptoHelper a();

  public static native CryptoHelper b();

  public static native CryptoHelperFactory c();
}
