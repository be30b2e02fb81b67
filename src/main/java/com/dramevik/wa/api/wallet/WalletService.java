package com.dramevik.wa.api.wallet;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaCard;
import com.dramevik.wa.api.WaCardId;
import com.dramevik.wa.api.WaToken;

import java.util.List;

/**
 * The wallet service expose method to query the digital cards and their associated tokens in the wallet.
 */
public interface WalletService extends AgentService {

    /**
     * Get the digital cards of the wallet.
     *
     * @return a list of {@link WaCard}.
     */
    List<WaCard> getCards();

    /**
     * Get the maximum number of cards that the wallet can hold.
     *
     * @return the maximum number of cards that the wallet can hold.
     */
    int getCardsMaxCount();

    /**
     * Get the tokens of the wallet associated with a given {@link WaCard}.
     *
     * @return a list of {@link WaToken}.
     */
    List<WaToken> getTokens(WaCardId cardId);

    /**
     * Perform the removal of all wallet-related artifacts from the device.
     *
     * @return true if wiping was successful, false otherwise.
     */
    boolean wipe();

}
