/*
 * Callable that captures an AuthPresenter, response data, a registration token and a FidoEUser,
 * all final and set once, for native work typed FidoStatusResponseModel through a().
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoStatusResponseModel;

import java.util.concurrent.Callable;

class KeyStatusCallable implements Callable {
    final AuthPresenter presenter;
    final String responseData;
    final String registrationToken;
    final FidoEUser user;

    static {
        System.loadLibrary("mfjava");
    }

    KeyStatusCallable(AuthPresenter presenter, String responseData, String registrationToken, FidoEUser user) {
        this.presenter = presenter;
        this.responseData = responseData;
        this.registrationToken = registrationToken;
        this.user = user;
    }

    @Override
    public native Object call();

    public native FidoStatusResponseModel a();
}
