/*
 * Static helper with one native method that takes an activity and a requested orientation value.
 */
package ch.zendevik.android.efinancelib.activity;

import android.app.Activity;

public class ActivityHelper {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(final Activity activity, final int requestedOrientation);
}
