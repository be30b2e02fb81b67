/*
 * Dialog button listener holding its HomeActivity in val$a; Android passes the dialog and the
 * pressed button in which, handled natively.
 */
package ch.zendevik.android.ui.home;

import android.content.DialogInterface;

class HomeActivity$2 implements DialogInterface.OnClickListener {
    final HomeActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    HomeActivity$2(HomeActivity activity) {
        val$a = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
