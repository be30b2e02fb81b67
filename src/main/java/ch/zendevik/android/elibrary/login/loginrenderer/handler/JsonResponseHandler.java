/*
 * On success it forwards the response to the listener. On failure it serializes the whole
 * LoginResponse to JSON with Jackson and gives that string to a new PasswordFragment, which the
 * listener then receives.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.handler;

import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultHandler;
import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultListener;
import ch.zendevik.android.elibrary.login.loginrenderer.ui.PasswordFragment;
import ch.zendevik.android.elibrary.login.model.LoginResponse;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.annotation.Nullable;

public class JsonResponseHandler extends LoginResultHandler {

    public JsonResponseHandler(LoginResultListener listener) {
        super(listener);
    }

    @Override
    public void handleResult(@Nullable LoginResponse response, boolean loginSuccess, String errorMessage) {
        if (loginSuccess) {
            getListener().onLoginResponse(response);
        } else {
            String loginStep = null;
            try {
                // A new ObjectMapper is made on every call, and the JSON keys come from the
                // @JsonProperty names, such as loginState and guiElem. A null response becomes the
                // text null, not a null reference.
                loginStep = new ObjectMapper().writeValueAsString(response);
            } catch (JsonProcessingException e) {
                // on failure the fragment receives a null step
            }
            PasswordFragment fragment = PasswordFragment.newInstance(loginStep);
            getListener().onHandlerAvailable(fragment);
        }
    }
}
