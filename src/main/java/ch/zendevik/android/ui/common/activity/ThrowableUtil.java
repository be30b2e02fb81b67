/*
 * Declares two native checks of a Throwable against a varargs list of Throwable classes; one also
 * takes an int limit.
 */
package ch.zendevik.android.ui.common.activity;

/**
 * Utility class for {@link Throwable} operations.
 */
public class ThrowableUtil {

    static {
        System.loadLibrary("mfjava");
    }

    @SafeVarargs
    public static native boolean a(final Throwable throwable, final Class<? extends Throwable>... causeClazzes);

    @SafeVarargs
    public static native boolean a(final Throwable throwable, final int maxDepth, final Class<? extends Throwable>... causeClazzes);

}
