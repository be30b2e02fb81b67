/*
 * Static entry points for showing messages, all native in mfjava; only showMessage is reachable
 * from other classes, while the status-message and session-expired variants are private to this
 * class.
 */
package ch.zendevik.android.common;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class MessageHelper {
    private static final String TAG = "c";

    static {
        System.loadLibrary("mfjava");
    }

    public MessageHelper() {
    }

    public static native void showMessage(Activity activity, TextView view, String message);

    private static native void showStatusMessage(Activity activity, TextView messages, boolean isError, String message);

    private static native void showSessionExpired(Context context);
}
