/*
 * Callable holding an EUserClientCallback and a text. Its call is typed Object because the
 * interface is raw, and the typed a() returns an AuthenticateEUserResponseModel; both are native.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.AuthenticateEUserResponseModel;

import java.util.concurrent.Callable;

/**
 * Loads the e-user authentication response.
 */
class EUserAuthTask implements Callable {

    final EUserClientCallback clientCallback;
    final String text;

    static {
        System.loadLibrary("mfjava");
    }

    EUserAuthTask(EUserClientCallback clientCallback, String text) {
        this.clientCallback = clientCallback;
        this.text = text;
    }

    @Override
    public native Object call();

    public native AuthenticateEUserResponseModel a();

}
