/*
 * Callable that captures a BuyVoucherPresenter and three strings at construction so a native call
 * can run later. All four fields are final, so the captured values cannot change afterwards. Here
 * a is typed to return StatementRef, while call, required by the raw Callable, returns Object.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.service.model.StatementRef;

import java.util.concurrent.Callable;

class StatementLoadTask implements Callable {
  static {
    System.loadLibrary("mfjava");
  }

  StatementLoadTask(
      BuyVoucherPresenter presenter, String name, String number, String code) {
    this.presenter = presenter;
    this.name = name;
    this.number = number;
    this.code = code;
  }

  public native StatementRef a();

  @Override
  public native Object call();

  final BuyVoucherPresenter presenter;
  final String name;
  final String number;
  final String code;
}
