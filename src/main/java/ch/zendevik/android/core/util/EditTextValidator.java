/*
 * Static EditText helpers, all native and bound from mfjava; the public overloads take an
 * Activity, one EditText, or an EditText with three ints, a text, flags and a Callable, while the
 * private ones take a Callable or a List with a Class.
 */
package ch.zendevik.android.core.util;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;
import java.util.concurrent.Callable;

public final class EditTextValidator {
    public static native void a(Activity activity);

    public static native void a(EditText editText);

    public static native void a(EditText editText, int first, int second, String text, int third, int flags, Callable callable);

    private static native void a(EditText editText, Callable callable);

    private static native void b(EditText editText, Callable callable);

    private static native List a(List list, Class type);

    static {
        System.loadLibrary("mfjava");
    }
}
