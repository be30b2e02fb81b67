/*
 * Exposes wallet cards and tokens read from the Providers preferences store. Each list query
 * converts every element with its mapper, and an absent result yields an empty list. Each token is
 * paired with a credential status resolved from its account, and a missing account gives
 * NOT_READY. wipe reports the store's sync flag, defaulting to false.
 */
package app.crypto;

import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaCardId;
import com.dramevik.wa.api.WaCredentialStatus;
import com.dramevik.wa.api.WaToken;
import com.dramevik.wa.api.wallet.WalletService;

import java.util.Collections;
import java.util.List;

public final class WalletServiceImpl implements WalletService {
    private final CredentialStatusResolver statusMapper;
    private final TokenMapper tokenMapper;
    private final CardMapper cardMapper;
    private final Providers provider;

    public WalletServiceImpl(Providers provider) {
        this(provider, new CardMapper(), new TokenMapper(), new CredentialStatusResolver());
    }


    public WalletServiceImpl(Providers provider, CardMapper cardMapper, TokenMapper tokenMapper, CredentialStatusResolver statusMapper) {
        this.provider = provider;
        this.cardMapper = cardMapper;
        this.tokenMapper = tokenMapper;
        this.statusMapper = statusMapper;
        // The value returned by isReady is discarded.
        provider.getPrefs().isReady();
    }

    /**
     * Looks up the account by the token's book and resolves its status. When the lookup yields
     * nothing, the status is NOT_READY.
     */
    private WaCredentialStatus fetchCredentialStatus(ReaderState token) {
        return provider.getPrefs()
                .loadAccount(token.getBook())
                .map(statusMapper::resolveStatus)
                .orElse(WaCredentialStatus.NOT_READY);
    }

    private WaToken toToken(ReaderState token) {
        Pair2<ReaderState, WaCredentialStatus> tokenAndStatus = new Pair2<>(token, fetchCredentialStatus(token));
        return tokenMapper.toWaToken(tokenAndStatus);
    }

    /**
     * One loadAccount call is made per token, so ten tokens cost ten account lookups.
     */
    private List toTokens(List apiTokens) {
        return CollectionUtils.map(apiTokens, this::toToken);
    }



    private List toCards(List ret) {
        return CollectionUtils.map(ret, cardMapper::toCard);
    }

    @Override
    public List<WaCard> getCards() {
        return provider.getPrefs().listRecords()
                .map(this::toCards)
                .orElse(Collections.emptyList());
    }


    @Override
    public int getCardsMaxCount() {
        // The count is unwrapped directly with get, without the empty-list style fallback the
        // other queries use.
        return provider.getPrefs().countRecords().get();
    }

    @Override
    public List<WaToken> getTokens(WaCardId waCardId) {
        // A null card id fails before the store is queried. The id's value is wrapped in a
        // CardIdRequest.
        Checks.checkNotNull(waCardId);
        return provider.getPrefs().listItems(new CardIdRequest(waCardId.getValue()))
                .map(this::toTokens)
                .orElse(Collections.emptyList());
    }

    @Override
    public boolean wipe() {
        // An empty result is reported as false.
        return provider.getPrefs().isSynced().orElse(false);
    }


}
