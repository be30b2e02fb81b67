package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;

public interface GetResourceListener {
    /**
     * Called upon successful resource retrieval
     * @param resource the resource
     */
    void onCompleted(WaResource resource);

    /**
     * Called on failure
     * @param e the {@link Failure}
     */
    void onError(Failure e);
}
