/*
 * Groups native operations that each take an Android Context. The public ones are a, b and c. The
 * private helpers include two that return a boolean and one that also takes a String. All bodies
 * are loaded from mfjava.
 */
package ch.zendevik.android.ewallet.contract;

import android.content.Context;

public class ContractManager
{

    private static final String TAG = "b";

    public native void a(Context context);

    private native void a(Context context, String value);

    private native boolean d(Context context);

    private native boolean e(Context context);

    private native void f(Context context);

    private native void g(Context context);

    public native void b(Context context);

    public native void c(Context context);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
