/*
 * A Dagger Factory for InjectableHelper that holds the ErrorReporter Provider it was built with;
 * get() and the static creation methods are native and are bound from mfjava when the class
 * initializes.
 */
package ch.zendevik.android.core.util;

import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class InjectorFactory implements dagger.internal.Factory<InjectableHelper> {
    private final Provider<ErrorReporter> provider;

    public InjectorFactory(Provider<ErrorReporter> provider) {
        this.provider = provider;
    }

    public native InjectableHelper get();

    public static native InjectableHelper a(Provider<ErrorReporter> provider);

    public static native InjectorFactory b(Provider<ErrorReporter> preferencesProvider);

    public native InjectableHelper a();

    static {
        System.loadLibrary("mfjava");
    }
}
