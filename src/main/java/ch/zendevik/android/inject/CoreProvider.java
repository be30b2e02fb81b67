/*
 * Dagger factory for BaseHttpClient over a single CoreModule fixed at construction. get and a are
 * native, and the static a, b and c build either a client or a provider from a module.
 */
package ch.zendevik.android.inject;

import ch.zendevik.core.http.BaseHttpClient;

/**
 * Core provider
 */
public final class CoreProvider implements dagger.internal.Factory<BaseHttpClient> {

    private final CoreModule module;

    static {
        System.loadLibrary("mfjava");
    }

    public CoreProvider(final CoreModule module) {
        this.module = module;
    }

    @Override
    public native BaseHttpClient get();

    public static native BaseHttpClient a(final CoreModule instance);

    public static native CoreProvider b(final CoreModule module);

    public static native BaseHttpClient c(final CoreModule instance);

    public native BaseHttpClient a();
}
