package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;

/**
 * Listener to manage the replenishment of a Token
 */
public interface ReplenishmentListener {
    /**
     * Called upon successful replenishment
     */
    void onSuccess();

    /**
     * Called on failure
     *
     * @param e the {@link Failure}
     */
    void onFailure(Failure e);
}
