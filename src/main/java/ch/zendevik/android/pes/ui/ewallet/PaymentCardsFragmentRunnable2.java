/*
 * Second Runnable bound to a PaymentCardsFragment, a separate class from the first with its own
 * native run from mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

public final class PaymentCardsFragmentRunnable2 implements Runnable {
    private final PaymentCardsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragmentRunnable2(PaymentCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
