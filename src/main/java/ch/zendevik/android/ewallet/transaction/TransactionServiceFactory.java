/*
 * A Dagger factory that keeps one ErrorReporter provider and produces TransactionService objects
 * through the native get and the instance method a. Static a returns a service from a given
 * provider, and static b returns a factory over a provider.
 */
package ch.zendevik.android.ewallet.transaction;

import dagger.internal.Factory;
import ch.zendevik.core.events.ErrorReporter;

import javax.inject.Provider;

public final class TransactionServiceFactory
    implements Factory<TransactionService>
{

    private final Provider<ErrorReporter> coreProvider;

    public TransactionServiceFactory(Provider<ErrorReporter> provider)
    {
        coreProvider = provider;
    }

    public native TransactionService a();

    @Override
    public native TransactionService get();

    /**
     * The static helpers take a raw Provider, so the element type is not checked when compiling.
     */
    public static native TransactionService a(Provider provider);

    public static native TransactionServiceFactory b(Provider provider);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
