/*
 * Runnable that keeps the focus listener it was created with in val$a, so its native run can reach
 * that listener and, through it, the activity.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

class BuyVoucherActivity$1$1 implements Runnable {
    final BuyVoucherActivity$1 val$a;

    static {
        System.loadLibrary("mfjava");
    }

    BuyVoucherActivity$1$1(BuyVoucherActivity$1 listener) {
        val$a = listener;
    }

    @Override
    public native void run();
}
