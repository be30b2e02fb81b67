/*
 * Receives the outcome of unpairing the device: a failure or completion.
 */
package com.dramevik.wa.api.wms;

import com.dramevik.wa.api.Failure;

public interface UnpairingListener {

    void onFailure(Failure e);

    void onComplete();

}
