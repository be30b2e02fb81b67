/*
 * Guava FutureCallback for the confirm step. A successful result is cast to StatusResponseModel
 * and passed to handleResponse, which calls access$4400 on the listener's fragment and then f_()
 * on the host view; onFailure is native.
 */
package ch.zendevik.android.fido.three_domain_secure.ui.a;

import ch.zendevik.android.fido.three_domain_secure.model.StatusResponseModel;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class ConfirmCallback implements FutureCallback {

    final ConfirmClickListener listener;

    ConfirmCallback(ConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess( @Nullable Object result ) {
        // A null result passes the cast unchanged; any other type throws ClassCastException here.
        handleResponse((StatusResponseModel) result);
    }

    @Override
    public native void onFailure( Throwable t );

    /**
     * The response is never read, so the same two steps run for every result, including null.
     */
    public void handleResponse(@Nullable StatusResponseModel result) {
        ActivateFragment.access$4400(listener.fragment);
        ActivateFragment.access$4500(listener.fragment).f_();
    }

    static {
        System.loadLibrary("mfjava");
    }
}
