/*
 * Dialog button listener that stores a message and a Context for its native onClick, which
 * receives the dialog and the index of the pressed button.
 */
package ch.zendevik.android.core.util;

import android.content.Context;
import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
    final String message;
    final Context context;

    DialogClickListener(String message, Context context) {
        this.message = message;
        this.context = context;
    }

    public native void onClick(DialogInterface dialog, int which);

    static {
        System.loadLibrary("mfjava");
    }
}
