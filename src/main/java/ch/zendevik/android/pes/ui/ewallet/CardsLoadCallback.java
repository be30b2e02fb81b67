/*
 * Receives the outcome of an asynchronous card load through Guava's FutureCallback and passes a
 * successful result to the owning PaymentCardsFragment through its static access$ methods. Failure
 * handling is a native method.
 */
package ch.zendevik.android.pes.ui.ewallet;

import java.util.List;

import javax.annotation.Nullable;

import ch.zendevik.android.pes.ui.viewmodel.ViewModelBase;

import com.google.common.util.concurrent.FutureCallback;

class CardsLoadCallback implements FutureCallback {
    final PaymentCardsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    CardsLoadCallback(PaymentCardsFragment fragment) {
        this.fragment = fragment;
    }

    public void onCardsLoaded(@Nullable List<ViewModelBase> cards) {
        PaymentCardsFragment.access$3700(fragment, cards);
        // This runs after access$3700, so the list read from access$4900 is taken only once the
        // new cards have been passed in.
        PaymentCardsFragment.access$5000(fragment).a(PaymentCardsFragment.access$4900(fragment));
        PaymentCardsFragment.access$5700(fragment);
    }

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public void onSuccess(@Nullable Object result) {
        // This is an unchecked cast: a null result passes through as null, and any result that is
        // not a List throws ClassCastException.
        onCardsLoaded((List) result);
    }
}
