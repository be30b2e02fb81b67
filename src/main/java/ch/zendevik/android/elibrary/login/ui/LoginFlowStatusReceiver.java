/*
 * Broadcast receiver tied to one login-flow activity, which creates it in a field initializer
 * passing itself; onReceive is native and runs for each broadcast delivered to it.
 */
package ch.zendevik.android.elibrary.login.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginFlowStatusReceiver extends BroadcastReceiver {
    final LoginFlowActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    LoginFlowStatusReceiver(LoginFlowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
