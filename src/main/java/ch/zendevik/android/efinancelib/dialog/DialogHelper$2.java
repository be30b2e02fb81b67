/*
 * Dialog button listener that keeps an activity and a message string given at construction for its
 * native onClick, served by the mfjava library the static block loads.
 */
package ch.zendevik.android.efinancelib.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogHelper$2 implements DialogInterface.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

    DialogHelper$2(final Activity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    final Activity activity;

    final String message;
}
