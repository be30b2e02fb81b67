/*
 * Dagger factory for CurrencyManager holding one eagerly created INSTANCE; get, getInstance and
 * both creation methods are native, so which manager they hand out is decided in mfjava.
 */
package ch.zendevik.android.core;

import dagger.internal.Factory;

/**
 * Provider creating {@link CurrencyManager} instances.
 */
public final class CurrencyManagerProvider implements Factory<CurrencyManager> {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Static initialisers run in source order, so this instance is created only after the static
     * block above has loaded mfjava.
     */
    private static final CurrencyManagerProvider INSTANCE = new CurrencyManagerProvider();

    public static native CurrencyManager getCurrencyManager();
    public static native CurrencyManagerProvider getInstance();
    public native CurrencyManager createCurrencyManager();

    @Override
    public native CurrencyManager get();
}
