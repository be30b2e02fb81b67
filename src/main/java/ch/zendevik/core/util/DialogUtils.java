package ch.zendevik.core.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows simple alert dialogs.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows a dialog with one button.
     */
    public static AlertDialog showDialog(final Context context, final String title, final String message,
            final String button, final DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }

    /**
     * Shows a dialog with a positive and a negative button; the listener hears both.
     */
    public static AlertDialog show(final Context context, final String title, final String message,
            final String positiveButton, final String negativeButton,
            final DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, listener)
                .setNegativeButton(negativeButton, listener)
                .show();
    }
}
