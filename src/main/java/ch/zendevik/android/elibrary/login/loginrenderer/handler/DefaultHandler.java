/*
 * Shows a confirmation screen when login fails. On success it does nothing, so the listener gets
 * neither a fragment nor the response.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.handler;

import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultHandler;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultListener;
import ch.zendevik.android.elibrary.login.loginrenderer.ui.ConfirmationFragment;
import ch.zendevik.android.elibrary.login.model.LoginResponse;

import javax.annotation.Nullable;

public class DefaultHandler extends LoginResultHandler {

    public DefaultHandler(LoginResultListener listener) {
        super(listener);
    }

    @Override
    public void handleResult(@Nullable LoginResponse response, boolean loginSuccess, String errorMessage) {
        // Only the failure flag is checked; response and errorMessage are ignored, and each failed
        // call hands the listener a fresh ConfirmationFragment.
        if (!loginSuccess) {
            getListener().onHandlerAvailable(new ConfirmationFragment());
        }
    }
}
