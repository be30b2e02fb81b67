/*
 * A StatusResolver for deregistration failures, whose public mapping to StatusMessage is native.
 * Private native overloads classify a FidoServiceException into a DeregistrationError, test an int
 * error code, and test two kinds of strings. The resolver keeps no fields, so each call depends
 * only on its arguments.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.service.FidoServiceException;

class DeregistrationResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);

    private native DeregistrationError a(FidoServiceException exception);

    private native static boolean a(int errorCode);

    private native boolean a(String message);

    private native boolean b(String s);

    /**
     * The five categories that the FidoServiceException overload of a can return.
     */
    enum DeregistrationError {
        DEREGISTRATION_ERROR, HTTP_ERROR, STATUS_ERROR, HTTP_GENERIC_ERROR, GENERIC_ERROR;

    }
}
