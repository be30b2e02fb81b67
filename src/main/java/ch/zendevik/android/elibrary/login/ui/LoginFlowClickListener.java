/*
 * Click listener that keeps the login-flow activity it was built with in a final field, so every
 * click's native onClick reaches that same instance.
 */
package ch.zendevik.android.elibrary.login.ui;

import android.view.View;

class LoginFlowClickListener implements View.OnClickListener {
    final LoginFlowActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    LoginFlowClickListener(LoginFlowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
