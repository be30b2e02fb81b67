/*
 * Native reads through a Context: one takes a String key and returns a String, the other returns a
 * raw Map.
 */
package ch.zendevik.android.core.util;

import android.content.Context;

import java.util.Map;

public final class PreferenceReader {
    public static native String a(Context context, String key);

    public static native Map a(Context context);

    static {
        System.loadLibrary("mfjava");
    }
}
