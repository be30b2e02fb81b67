/*
 * Dagger factory for Context that wraps one ContextModule fixed at construction. get and the
 * instance method a are native, and the static a, b and c take a module and yield either a Context
 * or a new provider.
 */
package ch.zendevik.android.inject;

import android.content.Context;

/**
 * Context provider
 */
public final class ContextProvider implements dagger.internal.Factory<Context> {

    private final ContextModule module;

    static {
        System.loadLibrary("mfjava");
    }

    public ContextProvider(final ContextModule module) {
        this.module = module;
    }

    @Override
    public native Context get();

    public static native Context a(final ContextModule instance);

    public static native ContextProvider b(final ContextModule module);

    public static native Context c(final ContextModule instance);

    public native Context a();
}
