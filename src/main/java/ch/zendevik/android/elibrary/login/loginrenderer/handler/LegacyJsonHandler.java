/*
 * Behaves exactly like JsonResponseHandler and adds no members; it only gives the same handling a
 * second type.
 */
package ch.zendevik.android.elibrary.login.loginrenderer.handler;

import ch.zendevik.android.elibrary.login.loginrenderer.LoginResultListener;

public class LegacyJsonHandler extends JsonResponseHandler {
    public LegacyJsonHandler(LoginResultListener listener) {
        super(listener);
    }
}
