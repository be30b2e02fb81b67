/*
 * Handles push payloads for a ZendeVikBaseActivity, using the LoginController2 given at
 * construction. The public entry point takes the activity and a raw message string and declares
 * JSONException, so callers must catch or propagate it. The private overloads work on the activity
 * alone or on a PushData.
 */
package ch.zendevik.android.push;

import ch.zendevik.android.elibrary.session.LoginController2;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

public class PushNotificationHandler {

    static {
        System.loadLibrary("mfjava");
    }

    public PushNotificationHandler(LoginController2 loginController) {
        this.loginController = loginController;
    }

    public native void a(ZendeVikBaseActivity activity, final String message) throws org.json.JSONException;

    private native void a(ZendeVikBaseActivity activity);

    private native void a(ZendeVikBaseActivity activity, PushData message);

    private native void b(ZendeVikBaseActivity activity, PushData message);

    private native void c(ZendeVikBaseActivity activity, PushData data);

    private LoginController2 loginController;
}
