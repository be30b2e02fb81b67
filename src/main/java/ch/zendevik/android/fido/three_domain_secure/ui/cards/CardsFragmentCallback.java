/*
 * Guava FutureCallback for the cards screen. A successful result is cast to StatusResponseModel
 * and handed to handleResponse, which calls access$4700 on the fragment and then f_() on the host
 * view; onFailure is native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.cards;

import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class CardsFragmentCallback implements FutureCallback {

    final CardsFragment fragment;

    CardsFragmentCallback(CardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        // A null result passes the cast unchanged; any other type throws ClassCastException here.
        handleResponse((StatusResponseModel) result);
    }

    @Override
    public native void onFailure(Throwable t);

    /**
     * The response is never read, so null and non-null results follow the same path.
     */
    public void handleResponse(@Nullable StatusResponseModel result) {
        CardsFragment.access$4700(fragment);
        CardsFragment.access$4300(fragment).f_();
    }

    static {
        System.loadLibrary("mfjava");
    }
}
