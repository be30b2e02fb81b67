package com.dramevik.wa.api.lifecycle;

import com.dramevik.wa.api.WaTokenId;

/**
 * Defines lifecycle event handler for the Token identified by {@link WaTokenId}.
 */
public interface LifecycleEventListener {
    /**
     * This API is called to notify the app that the token identified by the
     * {@link WaTokenId} parameter was resumed on the server and is now
     * available for payments.
     *
     * @param waTokenId Token identifier.
     */
    void onTokenResumed(WaTokenId waTokenId);

    /**
     * This API is called to notify the app that the token identified by the
     * {@link WaTokenId} parameter was suspended on the server and is no longer
     * available for payments.
     *
     * @param waTokenId Token identifier.
     */
    void onTokenSuspended(WaTokenId waTokenId);

    /**
     * This API is called to notify the app that the token identified by the
     * {@link WaTokenId} parameter was deleted from the server and is no longer
     * available for payments.
     *
     * @param waTokenId Token identifier.
     */
    void onTokenDeleted(WaTokenId waTokenId);
}
