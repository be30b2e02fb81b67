/*
 * A Callable of String[] that wraps another raw Callable; call() and a() are both native and bound
 * from mfjava.
 */
package ch.zendevik.android.core.util;

import java.util.concurrent.Callable;

final class StringArrayCallable implements Callable<String[]> {
    final Callable delegate;

    StringArrayCallable(Callable delegate) {
        this.delegate = delegate;
    }

    public native String[] call();

    public native String[] a();

    static {
        System.loadLibrary("mfjava");
    }
}
