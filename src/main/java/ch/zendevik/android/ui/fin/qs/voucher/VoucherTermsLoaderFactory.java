/*
 * Dagger factory for VoucherTermsLoader. The static block loads the native library before building
 * the single INSTANCE, and get, a and the static b and c are native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

public final class VoucherTermsLoaderFactory implements dagger.internal.Factory<VoucherTermsLoader> {
  private static final VoucherTermsLoaderFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new VoucherTermsLoaderFactory();
  }

  public static native VoucherTermsLoader b();

  public static native VoucherTermsLoaderFactory c();

  public native VoucherTermsLoader a();

  @Override
  public native VoucherTermsLoader get();
}
