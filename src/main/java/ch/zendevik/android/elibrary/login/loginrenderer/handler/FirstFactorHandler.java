/*
 * Turns a first-factor login result into either a forwarded response or a FirstFactorFragment. The
 * branches are checked in a fixed order: a non-empty error message first, then success, then a
 * last error code from the response's GUI element, and otherwise a plain fragment.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.handler;

import android.text.TextUtils;

import ch.zendevik.android.elibrary.login.exception.LoginException;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultHandler;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultListener;
import ch.zendevik.android.elibrary.login.loginrenderer.ui.FirstFactorFragment;
import ch.zendevik.android.elibrary.login.model.LoginResponse;
import ch.zendevik.android.registration.RegistrationErrorMapper;
import ch.zendevik.android.registration.RegistrationFailure;

import javax.annotation.Nullable;

public class FirstFactorHandler extends LoginResultHandler {
    public FirstFactorHandler(LoginResultListener listener) {
        super(listener);
    }

    @Override
    public void handleResult(@Nullable LoginResponse response, boolean loginSuccess, String errorMessage) {
        // An error message wins even when loginSuccess is true; TextUtils.isEmpty treats null and
        // "" alike, so both fall through to the later branches.
        if (!TextUtils.isEmpty(errorMessage)) {
            getListener().onHandlerAvailable(FirstFactorFragment.newInstance(errorMessage));
        } else if (loginSuccess) {
            getListener().onLoginResponse(response);
        } else if (response != null && response.getGuiElement().getLastError() != -1) {
            // a last error other than -1 is shown as a status text
            String message = RegistrationErrorMapper.a()
                    .a(new RegistrationFailure(new LoginException(response.getGuiElement().getLastError())))
                    .getStatusText();
            // The mapped status text is shown in the same fragment type that a plain error message
            // uses.
            getListener().onHandlerAvailable(FirstFactorFragment.newInstance(message));
        } else {
            // Reached on failure with no message and with either a null response or a last error
            // of exactly -1.
            getListener().onHandlerAvailable(new FirstFactorFragment());
        }
    }
}
