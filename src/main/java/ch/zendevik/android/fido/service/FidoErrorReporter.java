package ch.zendevik.android.fido.service;

import ch.zendevik.android.App;
import ch.zendevik.android.fidolib.client.FidoException;
import ch.zendevik.core.events.ErrorReporter;
import ch.zendevik.core.events.LogEntry;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fido error reporter wraps the core one exposing fido client
 * relevant information.
 */

@Singleton
public class FidoErrorReporter {

    @Inject
    ErrorReporter coreComponent;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public FidoErrorReporter(){
        // Injects its own fields through the app component, so App.getInstance() must return an
        // initialized app. coreComponent is null until this line runs.
        App.getInstance().getAppComponent().injectFidoErrorReporter(this);
    }

    /**
     * Report errors with an error code and error description.
     *
     * @param errorCode
     * @param description
     */
    public native void reportCode(int errorCode, String description);

    /**
     * Report generic messages
     */
    public native void reportMessage(String message, String description);

    /**
     * report exception events to core
     *
     * @param throwable
     * @param description
     */
    public native void reportException(Throwable throwable, String description);

    /**
     * Creates a Core log entry.
     *
     * @param message
     * @param description
     */
    private native LogEntry createLogEntry(String message, String description);

    /**
     * Determines error serialization.
     *
     * @param throwable
     */
    private native String describeThrowable(Throwable throwable);

    /**
     * Returns a readable fido client error description
     */
    private native String describeClientResponse(FidoException exception);

    /**
     * Returns a readable service-specific error description
     */
    private native String describeServiceError(FidoServiceException exception);

}
