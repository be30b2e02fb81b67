/*
 * Dagger factory for VoucherStore. The static initializer first loads the native library and then
 * creates the single INSTANCE, so the instance exists before any static native method runs.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

public final class VoucherStoreFactory implements dagger.internal.Factory<VoucherStore> {
  private static final VoucherStoreFactory INSTANCE;

  static {
    System.loadLibrary("mfjava");
    INSTANCE = new VoucherStoreFactory();
  }

  public static native VoucherStore b();

  public static native VoucherStoreFactory c();

  public native VoucherStore a();

  @Override
  public native VoucherStore get();
}
