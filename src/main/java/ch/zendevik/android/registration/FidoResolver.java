/*
 * A StatusResolver for failures that involve a FidoEUser. Its public mapping and two private
 * String builders are all native, and both builders need an Android Context.
 */
package ch.zendevik.android.registration;

import android.content.Context;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.model.FidoEUser;

class FidoResolver implements StatusResolver {

    static {
        System.loadLibrary("mfjava");
    }

    @Override
    public native StatusMessage a(RegistrationFailure registrationFailure);

    /**
     * Overload with an int error code, for building text specific to that code; the other overload
     * takes only the Context and the user.
     */
    private native String a(int errorCode, FidoEUser fidoEUser, Context context);

    private native String a(Context context, FidoEUser fidoEUser);
}
