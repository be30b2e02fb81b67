/*
 * A single native static method that takes a Context, a text and a flag.
 */
package ch.zendevik.android.core.util;

import android.content.Context;

public final class DialogHelper {
    public static native void a(Context context, String text, boolean flag);

    static {
        System.loadLibrary("mfjava");
    }
}
