/*
 * A second broadcast receiver bound to one LoginController. Its native onReceive handles each
 * delivered Intent for that controller.
 */
package ch.zendevik.android.elibrary.login.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginController$2 extends BroadcastReceiver {

    final LoginController controller;

    static {
        System.loadLibrary("mfjava");
    }

    LoginController$2(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
