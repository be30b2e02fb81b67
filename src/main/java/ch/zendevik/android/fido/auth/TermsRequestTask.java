/*
 * Callable that pairs the presenter with a text. Its call is typed Object because the interface is
 * raw, and a() returns a FidoAuthenticationRequestModel; both are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;

import java.util.concurrent.Callable;

/**
 * Loads the authentication request.
 */
class TermsRequestTask implements Callable {

    final FidoTermsPresenter presenter;
    final String text;
    static {
        System.loadLibrary("mfjava");
    }

    TermsRequestTask(FidoTermsPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public native Object call();

    public native FidoAuthenticationRequestModel a();
}
