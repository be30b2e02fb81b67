/*
 * Callable that pairs a PaymentCardsFragment with a String and returns an Object from native call
 * code in mfjava; it implements Callable without a type argument, so call returns a plain Object.
 */
package ch.zendevik.android.pes.ui.ewallet;

import java.util.concurrent.Callable;

public final class PaymentCardsFragmentCallable implements Callable {
    private final PaymentCardsFragment fragment;
    private final String value;

    static {
        System.loadLibrary("mfjava");
    }

    public PaymentCardsFragmentCallable(PaymentCardsFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final native Object call();
}
