/*
 * Callable that captures a RegisterPresenter, a FidoEUser, a key name and a facet id. Its native
 * work is typed FidoAuthenticationRequestModel through a(), while call() returns raw Object.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoAuthenticationRequestModel;
import ch.zendevik.android.fido.model.FidoEUser;

import java.util.concurrent.Callable;

class RegistrationRequestCallable implements Callable {
    final RegisterPresenter presenter;
    final FidoEUser user;
    /**
     * Held as given; the constructor does no check, so a null is stored as is.
     */
    final String keyName;
    final String facetId;

    static {
        System.loadLibrary("mfjava");
    }

    RegistrationRequestCallable(RegisterPresenter presenter, FidoEUser user, String keyName, String facetId) {
        this.presenter = presenter;
        this.user = user;
        this.keyName = keyName;
        this.facetId = facetId;
    }

    @Override
    public native Object call();

    public native FidoAuthenticationRequestModel a();
}
