/*
 * Final class of static native dialog helpers keyed on an activity. The a overloads take either a
 * positive and negative listener pair or a message string, while b and c take only the activity.
 */
package ch.zendevik.android.efinancelib.dialog;

import android.app.Activity;
import android.content.DialogInterface;

public final class DialogHelper {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final Activity activity);

    public static native void a(final Activity activity,
                                final DialogInterface.OnClickListener positiveListener,
                                final DialogInterface.OnClickListener negativeListener);

    public static native void a(final Activity activity, final String message);

    public static native void b(final Activity activity);

    public static native void c(final Activity activity);
}
