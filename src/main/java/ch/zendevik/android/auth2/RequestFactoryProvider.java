/*
 * Dagger factory for RequestFactory: a single instance is created eagerly and kept in INSTANCE,
 * while every lookup and creation method is native.
 */
package ch.zendevik.android.auth2;

import dagger.internal.Factory;

public final class RequestFactoryProvider implements Factory<RequestFactory> {

    static {
        System.loadLibrary("mfjava");
    }

    private static final RequestFactoryProvider INSTANCE = new RequestFactoryProvider();

    public static native RequestFactoryProvider getInstance();

    public static native RequestFactory createFactory();

    public native RequestFactory provideFactory();

    @Override
    public native RequestFactory get();

}
