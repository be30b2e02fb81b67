/*
 * Dialog click listener that keeps the MessageClickListener it was built with; its onClick body is
 * native, bound from the mfjava library loaded when the class initialises.
 */
package ch.zendevik.android.common;

import android.content.DialogInterface;

/**
 * Dialog click listener created by {@link MessageClickListener}.
 */
class DialogConfirmListener implements DialogInterface.OnClickListener {

    final MessageClickListener messageClickListener;

    static {
        System.loadLibrary("mfjava");
    }

    DialogConfirmListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int id);

}
