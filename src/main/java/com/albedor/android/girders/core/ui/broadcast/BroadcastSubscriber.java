package com.albedor.android.girders.core.ui.broadcast;

import com.albedor.android.girders.core.GirdersApp;

/**
 * Use this class as superclass for any class which will take advantage of the {@link BroadcastPreCreateAction},
 * {@link BroadcastReceiverAction}, etc. annotations. It assures that the contained receivers, etc. are registered at
 * creation time.
 *
 */
public abstract class BroadcastSubscriber {
    /**
     * Constructor, registers the subscriber to the receivers specified with the annotations.
     */
    public BroadcastSubscriber() {
        // Runs before subclass field initializers and constructors, so annotated methods called
        // here can see subclass fields still unset.
        GirdersApp.getInstance().getUiComponents().registerAnnotatedMethods(this);
    }
}
