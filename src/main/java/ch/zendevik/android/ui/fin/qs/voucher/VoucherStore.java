/*
 * Singleton holding one VoucherState, which VoucherPaymentPresenter reads through a().
 * a(RecordList) takes the type of model that a VoucherState is built from, and both methods are
 * native.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.model.RecordList;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VoucherStore {
  private static final String TAG = "g";

  private VoucherState voucherState;

  static {
    System.loadLibrary("mfjava");
  }

  @Inject
  public VoucherStore() {}

  public native VoucherState a();

  public native void a(RecordList voucherModel);
}
