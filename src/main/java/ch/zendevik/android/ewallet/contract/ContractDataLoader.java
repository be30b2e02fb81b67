/*
 * A single shared loader keeps an API client, a wallet store and a header-type provider, all
 * received through its injected constructor. Its two public operations return a contract-read
 * response and a transactions response. Both are native methods whose bodies come from the mfjava
 * library.
 */
package ch.zendevik.android.ewallet.contract;

import ch.zendevik.android.ewallet.core.HeaderTypeProvider;
import ch.zendevik.android.ewallet.core.JsonApiClient;
import ch.zendevik.android.ewallet.core.WalletStorage;

import com.albedor.ewallet.models.response.GetTwintTransactionsResponse;
import com.albedor.ewallet.models.response.ReadTwintContractResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContractDataLoader {

    private JsonApiClient transactionService;
    private WalletStorage walletStorage;
    private HeaderTypeProvider cardSync;

    @Inject
    ContractDataLoader(JsonApiClient transactionService, WalletStorage walletStorage,
                       HeaderTypeProvider cardSync) {
        this.transactionService = transactionService;
        this.walletStorage = walletStorage;
        this.cardSync = cardSync;
    }

    public native ReadTwintContractResponse a();

    public native GetTwintTransactionsResponse b();

    static {
        // This runs once, when the class is initialised and before any native method can be
        // called. If the library cannot be found, it throws UnsatisfiedLinkError and class
        // initialisation fails.
        System.loadLibrary("mfjava");
    }
}
