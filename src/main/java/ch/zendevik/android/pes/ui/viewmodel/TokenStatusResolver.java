package ch.zendevik.android.pes.ui.viewmodel;

import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.WaTokenId;
import com.albedor.ewallet.models.response.CardData;

/**
 * Package-private. The overloaded a() gives a TokenStatus either from a wallet token and its id,
 * or from card data.
 */
class TokenStatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Resolves the {@link TokenStatus TokenStatus} of a wallet token.
     */
    native TokenStatus a(WaToken token, WaTokenId tokenId);

    /**
     * Resolves the {@link TokenStatus TokenStatus} of a card.
     */
    native TokenStatus a(CardData cardData, boolean hasIcToken);
}
