/*
 * Runnable that pairs a TermsAcceptCallback with a FidoAuthenticationRequestModel, so the native
 * run can reach both when a thread or executor invokes it.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;

class TermsAcceptRunnable implements Runnable{

    final TermsAcceptCallback acceptCallback;
    final FidoAuthenticationRequestModel model;

    static {
        System.loadLibrary("mfjava");
    }

    TermsAcceptRunnable(TermsAcceptCallback callback, FidoAuthenticationRequestModel model){
        this.acceptCallback = callback;
        this.model = model;
    }

    @Override
    public native void run();
}
