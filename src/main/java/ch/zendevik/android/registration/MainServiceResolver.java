/*
 * A StatusResolver for main-service failures, whose public mapping is native. Private native
 * helpers classify a Throwable into a MainServiceError against a raw list of exception types, the
 * same raw List type that RegistrationFailure.d returns. Two other helpers derive Strings from a
 * Throwable and from a failure.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

import java.util.List;

class MainServiceResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);

    private native MainServiceError a(Throwable cause, List exceptionTypes);

    private native String a(Throwable cause);

    private native String b(RegistrationFailure failure);

    /**
     * The six categories that the classifying overload of a can return.
     */
    enum MainServiceError {

        SERVICE_TIMEOUT_ERROR, SERVICE_COMMUNICATION_ERROR,
        UNKNOWN_REGISTRATION_ERROR, MAIN_SERVICE_ERROR, GENERIC_MAIN_SERVICE_ERROR,GENERIC_ERROR
    }
}
