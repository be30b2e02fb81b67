/*
 * A Dagger factory for PushHandler. It keeps the three providers it was built with. The native get
 * and provideInstance supply handler instances, newInstance builds a handler from the providers
 * passed to it, and create builds a factory. The static block loads "mfjava" so these native
 * members are linked before first use.
 */
package ch.zendevik.android.ewallet.push;

import ch.zendevik.android.ewallet.core.WalletSdk;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.core.events.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "cast"
})
public final class PushHandlerFactory implements Factory<PushHandler> {
    // Set once in the constructor and never reassigned. No null check is made, so a null provider
    // is only noticed when one of the native methods uses it.
    private final Provider<WalletSdk> walletProvider;

    private final Provider<TransactionService> cardRepositoryProvider;

    private final Provider<ErrorReporter> errorTrackerProvider;

    static {
        System.loadLibrary("mfjava");
    }

    public PushHandlerFactory(Provider<WalletSdk> walletProvider, Provider<TransactionService> cardRepositoryProvider,
                              Provider<ErrorReporter> errorTrackerProvider) {
        this.walletProvider = walletProvider;
        this.cardRepositoryProvider = cardRepositoryProvider;
        this.errorTrackerProvider = errorTrackerProvider;
    }

    // A static entry point that takes its providers as arguments, so it does not depend on any
    // factory instance.
    public static native PushHandler newInstance(Provider<WalletSdk> walletProvider,
                                                 Provider<TransactionService> cardRepositoryProvider, Provider<ErrorReporter> errorTrackerProvider);

    public static native PushHandlerFactory create(Provider<WalletSdk> walletProvider,
                                                   Provider<TransactionService> cardRepositoryProvider, Provider<ErrorReporter> errorTrackerProvider);

    public native PushHandler provideInstance();

    @Override
    public native PushHandler get();

}
