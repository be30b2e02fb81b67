/*
 * First Runnable bound to a PaymentCardsFragment; its run method is native and comes from the
 * mfjava library.
 */
package ch.zendevik.android.pes.ui.ewallet;

public final class PaymentCardsFragmentRunnable1 implements Runnable {
    private final PaymentCardsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragmentRunnable1(PaymentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
