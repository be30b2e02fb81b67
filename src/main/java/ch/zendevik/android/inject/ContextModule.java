/*
 * Holds a Context passed at construction and exposes a package-private native a() that returns a
 * Context.
 */
package ch.zendevik.android.inject;

import android.content.Context;

/**
 * injecting context
 */
public class ContextModule {

    private final Context context;

    static {
        System.loadLibrary("mfjava");
    }

    public ContextModule(final Context context) {
        this.context = context;
    }

    native Context a();
}
