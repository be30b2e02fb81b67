/*
 * This Dagger factory holds three providers, for the API client, the wallet storage and the
 * header-type provider, and uses them to produce ContractDataLoader objects. The constructor only
 * stores the providers. get and the instance method a are native. Static a returns a loader built
 * from three given providers, and static b returns a factory over them.
 */
package ch.zendevik.android.ewallet.contract;

import dagger.internal.Factory;
import ch.zendevik.android.ewallet.core.HeaderTypeProvider;
import ch.zendevik.android.ewallet.core.JsonApiClient;
import ch.zendevik.android.ewallet.core.WalletStorage;

import javax.inject.Provider;

public final class ContractDataLoaderFactory
    implements Factory<ContractDataLoader>
{

    /**
     * Providers are stored instead of finished objects, so a dependency is requested only when a
     * loader is actually produced.
     */
    private final Provider<JsonApiClient> transactionServiceProvider;
    private final Provider<WalletStorage> walletStorageProvider;
    private final Provider<HeaderTypeProvider> cardSyncProvider;

    public ContractDataLoaderFactory(Provider<JsonApiClient> provider, Provider<WalletStorage> provider1, Provider<HeaderTypeProvider> provider2)
    {
        transactionServiceProvider = provider;
        walletStorageProvider = provider1;
        cardSyncProvider = provider2;
    }

    public native ContractDataLoader a();

    @Override
    public native ContractDataLoader get();

    /**
     * The static overloads take raw Provider types, so the compiler does not check the element
     * types passed in.
     */
    public static native ContractDataLoader a(Provider provider, Provider provider1, Provider provider2);

    public static native ContractDataLoaderFactory b(Provider provider, Provider provider1, Provider provider2);

    static 
    {
        System.loadLibrary("mfjava");
    }
}
