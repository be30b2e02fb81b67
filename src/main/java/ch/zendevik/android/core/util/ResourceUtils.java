/*
 * Native lookups keyed by a name or a file name, some of which also take a Context; the private
 * one returns a List for a Context and a name.
 */
package ch.zendevik.android.core.util;

import android.content.Context;

import java.util.List;

public final class ResourceUtils {
    public static native String a(Context context, String name);

    public static native String a(String name);

    public static native boolean a();

    public static native String b(String fileName);

    private static native List b(Context context, String name);

    static {
        System.loadLibrary("mfjava");
    }
}
