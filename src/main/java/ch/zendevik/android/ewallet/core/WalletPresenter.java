/*
 * Front for the wallet features used by the UI: it attaches to a Context, loads the wallet, syncs
 * tokens, deletes and reorders cards, creates an e-wallet, starts payments, and looks up cards and
 * transactions. Its collaborators arrive by field injection: the e-wallet API, the SDK, the card
 * loader, the push handler, the card data cache, the session, the transaction service and the
 * storage. CompletionCallback, PairingCallback and TokenSyncCallback each hold a presenter, and
 * CompletionCallback reads its fields directly. All behavior is native in the mfjava library.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.ewallet.contract.ContractDataLoader;
import ch.zendevik.android.ewallet.transaction.TransactionService;
import ch.zendevik.android.ewallet.push.PushHandler;
import ch.zendevik.android.pes.ui.card.transaction.view.TransactionInfoViewModel;
import ch.zendevik.android.pes.ui.viewmodel.CardViewModel;
import ch.zendevik.android.pes.ui.viewmodel.ReferenceBase;
import ch.zendevik.android.pes.ui.viewmodel.ViewModelBase;

import com.google.common.util.concurrent.FutureCallback;
import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaTokenId;
import com.dramevik.wa.api.nfc.LocalAuthenticationListener;
import com.dramevik.wa.api.nfc.PaymentListener;
import com.albedor.ewallet.models.response.CreateEWalletResponse;
import com.albedor.ewallet.models.response.EWCardSchemeEnum;

import java.util.List;

import javax.inject.Inject;

/**
 * The service interface to SDK features.
 */
@SuppressWarnings({"unused"})
public class WalletPresenter {
    // Every collaborator is field-injected: Dagger sets them after the empty constructor returns,
    // so each is null until member injection has run.
    @Inject
    EWalletApi eWalletApi;
    @Inject
    ContractDataLoader cardActivationStore;
    @Inject
    WalletSdk walletSdk;
    @Inject
    WalletCardLoader cardLoader;
    // Package-private because CompletionCallback calls pushHandler.reset() on success before
    // forwarding the result.
    @Inject
    PushHandler pushHandler;
    @Inject
    CardDataCache cardDataCache;
    @Inject
    FidoUserSession cardRepository;
    @Inject
    TransactionService paymentHistory;
    @Inject
    WalletStorage walletService;

    private String className = WalletPresenter.class.getSimpleName();

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    WalletPresenter() {

    }

    public native void attach(Context context);

    public native void unsubscribe();

    public native boolean isReady();

    private native Void complete();

    private native void updateCards(List<ReferenceBase> cards);

    private native void registerListeners();

    // Asynchronous operations like this take a FutureCallback; CompletionCallback, PairingCallback
    // and TokenSyncCallback are the package's types that pair one with this presenter.
    public native void loadWallet(FutureCallback callback);

    private native void notifyCallback(FutureCallback callback);

    public native void updateCardPosition(CardViewModel activeCard, int position);

    public native void deleteCard(CardViewModel cardModel, final FutureCallback callback);

    public native void syncTokens(WaCard card, FutureCallback callback);

    public native int getCardStatus(CardViewModel cardModel);

    public native boolean isCardActive(CardViewModel cardModel);

    public native CreateEWalletResponse createEWallet(String phoneNumber);

    private native void reload();

    // Takes the card reference plus separate listeners for local authentication and for the
    // payment itself.
    public native void startPayment(
            String reference,
            LocalAuthenticationListener authListener,
            PaymentListener paymentListener);

    public native boolean isEligible();

    private native List<WaCard> filterCards(List<WaCard> cards);

    private native List<WaCard> filterPaymentCards(List<WaCard> cards);

    private native List<WaCard> filterDeletedCards(List<WaCard> cards);

    public native TransactionInfoViewModel getTransactionInfo(String cardId, EWCardSchemeEnum cardScheme);

    public native List<ReferenceBase> getTransactions(String reference);

    public native WaTokenId getActiveTokenId();

    public native List<ReferenceBase> findCards();

    public native List<ReferenceBase> findAllCards();

    private native ViewModelBase getCardViewModel(String key);

    private native List<String> extractCardIds(List<ReferenceBase> models);

    private native List<CardViewModel> toCardViewModels(List<WaCard> cards);

    private native ViewModelBase findCardDetail(String reference);

    private native WaCard findWaCard(String reference);

    private native String getSelectedCardId();

    private native boolean containsToken(WaTokenId id, List<WaCard> cards);
}
