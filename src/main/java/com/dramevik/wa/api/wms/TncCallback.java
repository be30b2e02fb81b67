package com.dramevik.wa.api.wms;

/**
 * Allows the user's acceptance of the TNC to be given to the Agent during the enrollment process
 */
public interface TncCallback {
    void accept();
}
