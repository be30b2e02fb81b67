/*
 * A broadcast receiver bound to one LoginController. Its native onReceive handles each delivered
 * Intent for that controller, and the two LoginController$1 Runnables keep a reference back to it.
 */
package ch.zendevik.android.elibrary.login.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoginController$1 extends BroadcastReceiver {

    final LoginController controller;

    static {
        System.loadLibrary("mfjava");
    }

    LoginController$1(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
