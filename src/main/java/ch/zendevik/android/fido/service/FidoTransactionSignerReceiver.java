/*
 * An Android BroadcastReceiver with a package-private ErrorReporter and EventTracker meant for
 * field injection; all handling happens in onReceive.
 */
package ch.zendevik.android.fido.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.logging.tracking.EventTracker;

import javax.inject.Inject;

/**
 * Receives broadcasts for FIDO transaction signing.
 */

public class FidoTransactionSignerReceiver extends BroadcastReceiver {

    @Inject
    ErrorReporter errorReporter;
    @Inject
    EventTracker eventTracker;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * Android creates manifest-declared receivers through a public no-argument constructor;
     * nothing is injected here, so both fields stay null unless something injects them.
     */
    public FidoTransactionSignerReceiver() {
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
