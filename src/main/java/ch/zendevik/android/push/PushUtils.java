/*
 * Static push helpers: one takes a Context, the other takes an expiry time as a long and returns a
 * boolean.
 */
package ch.zendevik.android.push;

import android.content.Context;

public class PushUtils {

    static {
        System.loadLibrary("mfjava");
    }


    public static native void a(final Context c);

    public static native boolean a(long expiryTime);
}
