package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

/**
 * All work is native; library mfjava loads when this class initialises.
 */
class SessionErrorResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);
}
