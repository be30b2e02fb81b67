package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.WaTokenId;

/**
 * Listener for events during replenishment listening process.
 */
public interface ReplenishmentEventListener {

    void onTokenReplenished(WaTokenId waTokenId);

    void onTokenProvisioned(WaTokenId waTokenId);

}
