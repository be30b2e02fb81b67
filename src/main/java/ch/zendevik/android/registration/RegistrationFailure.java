/*
 * A value object carrying the Throwable behind a failed registration, plus optional context for
 * the resolvers. Each constructor sets the cause and at most one extra field, so the others stay
 * null or false. The fields are read through the native accessors: a for the cause, b for the FIDO
 * user, c for the flag, d for the exception types.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;

public class RegistrationFailure {

    static {
        System.loadLibrary("mfjava");
    }

    private Throwable cause;
    private FidoEUser fidoUser;
    /**
     * Null unless set by the constructor that takes a list. The native d exposes it as a raw List.
     */
    private List<Class<? extends Throwable>> exceptionTypes;
    /**
     * False unless the boolean constructor set it true.
     */
    private boolean dismissible;

    public RegistrationFailure(Throwable cause) {
        this.cause = cause;
    }

    public RegistrationFailure(Throwable cause, FidoEUser fidoEUser) {
        this.cause = cause;
        this.fidoUser = fidoEUser;
    }

    public RegistrationFailure(Throwable cause, List<Class<? extends Throwable>> exceptionTypes) {
        this.cause = cause;
        this.exceptionTypes = exceptionTypes;
    }

    public RegistrationFailure(Throwable cause, boolean dismissible) {
        this.cause = cause;
        this.dismissible = dismissible;
    }

    public native Throwable a();

    public native FidoEUser b();

    public native boolean c();
    /**
     * Returns a raw List, so callers get Object elements rather than the typed exception classes.
     */
    public native List d();
}
