/*
 * FidoAuthManager callback bound to one FidoTermsFragment; both callbacks, one without arguments
 * and one receiving a FidoEUser, are native.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.ui.helpers.FidoAuthManager;

class FidoTermsAuthCallback implements FidoAuthManager.FidoAuthCallback {
    final FidoTermsFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    FidoTermsAuthCallback(FidoTermsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public native void a();

    @Override
    public native void a(FidoEUser user);
}
