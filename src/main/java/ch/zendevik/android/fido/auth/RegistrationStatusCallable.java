/*
 * Callable that holds a RegistrationResultCallback and a facet id for a native status call; a() is
 * typed FidoStatusResponseModel, while call() returns raw Object.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import java.util.concurrent.Callable;

class RegistrationStatusCallable implements Callable {
    final RegistrationResultCallback resultCallback;
    final String facetId;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationStatusCallable(RegistrationResultCallback resultCallback, String facetId) {
        this.resultCallback = resultCallback;
        this.facetId = facetId;
    }

    @Override
    public native Object call();

    public native FidoStatusResponseModel a();
}
