/*
 * A StatusResolver whose mapping from RegistrationFailure to StatusMessage is a native method
 * loaded from mfjava.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

class HttpResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);
}
