/*
 * Dialog click listener carrying a DialogHandler and a message string fixed at construction;
 * onClick is native and receives the dialog and the clicked id.
 */
package ch.zendevik.android.elibrary.handler;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {

    static {
        System.loadLibrary("mfjava");
    }

    final DialogHandler handler;
    final String message;

    DialogClickListener(DialogHandler handler, String message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public native void onClick(DialogInterface dialog, int id);
}
