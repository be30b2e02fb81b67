/*
 * A StatusResolver whose mapping from RegistrationFailure to StatusMessage, and its
 * String-producing helper b, are both native methods from mfjava.
 */
package ch.zendevik.android.registration;

import ch.zendevik.android.elibrary.login.model.StatusMessage;

class CardResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);

    private native String b(RegistrationFailure failure);
}
