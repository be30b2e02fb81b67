/*
 * Dialog button listener bound to a SplashScreenActivity in val$a; Android passes the dialog and
 * the pressed button to the native onClick.
 */
package ch.zendevik.android.ui.home;

import android.content.DialogInterface;

class SplashScreenActivity$1 implements DialogInterface.OnClickListener {
    final SplashScreenActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    SplashScreenActivity$1(SplashScreenActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
