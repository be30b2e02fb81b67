package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.AgentService;
import com.dramevik.wa.api.WaTokenId;

/**
 * Service to manage the Replenishment of tokens.
 */
public interface ReplenishmentService extends AgentService {

    /**
     * Allow to register a listener to be called back when a token is replenished or provisioned
     *
     * @param callback the listener to be registered
     */
    void registerReplenishmentEventListener(ReplenishmentEventListener callback);

    /**
     * Allow to un-register a listener
     */
    void unregisterReplenishmentEventListener();

    /**
     * Replenishes a token
     *
     * @param waTokenId  the WaTokenId corresponding to the token to replenish
     * @param callback listener called upon success or on failure of the replenishment
     */
    void replenish(WaTokenId waTokenId, ReplenishmentListener callback);
}
