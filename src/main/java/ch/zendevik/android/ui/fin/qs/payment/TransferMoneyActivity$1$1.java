/*
 * Runnable that keeps the TransferMoneyActivity$1 focus listener it was created with. Its run body
 * is native.
 */
package ch.zendevik.android.ui.fin.qs.payment;

class TransferMoneyActivity$1$1 implements Runnable {
    final TransferMoneyActivity$1 focusListener;

    static {
        System.loadLibrary("mfjava");
    }

    TransferMoneyActivity$1$1(final TransferMoneyActivity$1 focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public native void run();
}
