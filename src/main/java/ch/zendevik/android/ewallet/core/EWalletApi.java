/*
 * Singleton client for the e-wallet backend: it creates wallets, prepares card activation, and
 * fetches cards and transactions, each call returning a response model from com.albedor.ewallet.
 * It is built from a JsonApiClient, a WalletStorage and a HeaderTypeProvider, and every operation
 * is a native method in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import com.albedor.ewallet.models.request.HeaderType;
import com.albedor.ewallet.models.response.CreateEWalletResponse;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;
import com.albedor.ewallet.models.response.EWResponseCodeEnum;
import com.albedor.ewallet.models.response.GetCardsResponse;
import com.albedor.ewallet.models.response.GetTransactionsResponse;
import com.albedor.ewallet.models.response.PrepareActivationResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EWalletApi {
    private static final String TAG = "f";
    private JsonApiClient jsonClient;
    private WalletStorage walletService;
    private HeaderTypeProvider headerProvider;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public EWalletApi(JsonApiClient jsonClient, WalletStorage walletService, HeaderTypeProvider headerProvider) {
        this.jsonClient = jsonClient;
        this.walletService = walletService;
        this.headerProvider = headerProvider;
    }

    public native CreateEWalletResponse createEWallet();

    public native CreateEWalletResponse createEWalletFor(final String userId);

    /**
     * Takes the wallet contract id, the token id and the card scheme of the card being activated.
     */
    public native PrepareActivationResponse prepareActivation(String walletContractId, String tokenId, EWCardSchemeEnum cardScheme);

    public native GetTransactionsResponse getTransactions(String walletAccountId, EWCardSchemeEnum cardScheme);

    public native GetCardsResponse getCards();

    private native void checkResponseCode(EWResponseCodeEnum responseCode);

    native HeaderType createHeaderType();

    native String getAuthToken();
}
