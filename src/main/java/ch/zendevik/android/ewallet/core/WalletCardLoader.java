/*
 * Turns SDK cards and tokens into a CardListState for the card list, drawing on the card
 * repository session, the CardDataCache and NFC support. loadCards takes the cards, tokens, active
 * token id and card ids; loadCardsWithError takes the same plus an EWalletException and has
 * private helpers for an error state, a fallback state, an error view model and fallback cards.
 * Filtering, pending-card checks, NFC readiness and CardData conversion are further private
 * helpers, and all methods are native.
 */
package ch.zendevik.android.ewallet.core;

import android.content.Context;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.pes.ui.viewmodel.TokenReference;

import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;
import com.albedor.ewallet.models.response.CardData;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WalletCardLoader {
    private Context context;
    private FidoUserSession cardRepository;
    private CardDataCache cardDataCache;
    private NfcSupport nfcSupport;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public WalletCardLoader(
            Context context, FidoUserSession cardRepository,
            CardDataCache cardDataCache, NfcSupport nfcSupport) {
        this.context = context;
        this.cardRepository = cardRepository;
        this.cardDataCache = cardDataCache;
        this.nfcSupport = nfcSupport;
    }

    private native CardListState createCardListState(List<WaCard> cards);

    private native CardListState buildCardListState(
        List<WaCard> cards, List<WaToken> tokens,
        WaTokenId activeTokenId, List<String> cardIds);

    private native boolean hasPendingCards(List<WaCard> cards);

    private native List<WaCard> filterCards(List<WaCard> cards);

    private native boolean isNfcReady();

    public native CardListState loadCards(
        List<WaCard> cards, List<WaToken> tokens,
        WaTokenId activeTokenId, List<String> cardIds);

    public native CardListState loadCardsWithError(
            List<WaCard> cards, List<WaToken> tokens,
            WaTokenId activeTokenId, List<String> cardIds, EWalletException error);

    private native CardListState toErrorState(
            List<WaCard> cards, List<WaToken> tokens,
            WaTokenId activeTokenId, EWalletException error);

    private native CardListState toFallbackState(EWalletException error);

    private native TokenReference toErrorViewModel(EWalletException error);

    private native List<WaCard> getFallbackCards(EWalletException error);

    /**
     * Builds a CardData from one card and a list of tokens.
     */
    private native CardData toCardData(WaCard card, List<WaToken> waTokenIds);

    native List<WaCard> getCards();
}
