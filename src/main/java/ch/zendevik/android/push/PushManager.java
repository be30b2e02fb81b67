/*
 * Static-only push helper whose private constructor blocks instances. Its methods take or return a
 * token string, a PushState and booleans, and one maps a Throwable to a String.
 */
package ch.zendevik.android.push;

public final class PushManager {

    static {
        System.loadLibrary("mfjava");
    }

    private PushManager() {
        /* no instances */
    }

    public static native String a();

    public static native boolean b();

    public static native void a(final String token);

    public static native boolean c();

    public static native void a(final PushState pushState);

    public static native boolean d();

    public static native String a(Throwable t);

    private static final String TAG = "h";

}
