/*
 * Dialog button listener bound at construction to the activity it acts for; onClick is native,
 * provided by the mfjava library loaded when the class initializes.
 */
package ch.zendevik.android.efinancelib.dialog;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogHelper$1 implements DialogInterface.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int id);

    DialogHelper$1(final Activity activity) {
        this.activity = activity;
    }

    final Activity activity;
}
