/*
 * Callable that holds the CardsFragment it was built with. Because it is a raw Callable, call()
 * returns Object, while a() is declared to return StatusResponseModel; both are native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;

import java.util.concurrent.Callable;

class CardsFragmentCallable implements Callable {

    final CardsFragment fragment;

    CardsFragmentCallable(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native Object call();

    public native StatusResponseModel a();

    static {
        System.loadLibrary("mfjava");
    }
}
