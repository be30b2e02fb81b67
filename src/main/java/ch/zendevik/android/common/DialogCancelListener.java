package ch.zendevik.android.common;

import android.content.DialogInterface;

/**
 * Dialog click listener used by {@link MessageHelper}.
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {
    static {
        // Loads the library for onClick; this listener holds no state of its own.
        System.loadLibrary("mfjava");
    }

    @Override
    public native void onClick(DialogInterface dialog, int id);
}
