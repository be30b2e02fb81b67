package com.dramevik.wa.api.lifecycle;

import com.dramevik.wa.api.Failure;

/**
 * Defines a listener for a local Token state change, such as a resume,
 * suspend or delete operation.
 */
public interface LifecycleChangeListener {

    /**
     * Notifies the listener that a given operation has succeeded.
     */
    void onSuccess();

    /**
     * Notifies the listener that a given operation has failed.
     *
     * @param failure The {@link Failure} object that describes the error which
     *                occurred.
     */
    void onFailure(Failure failure);
}
