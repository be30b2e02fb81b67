/*
 * Guava FutureCallback tied to one FidoTermsFragment and to a FidoEUser captured at construction,
 * so the user is fixed before the future completes. onSuccess receives an Object because the type
 * is raw, and a(String) is a separate native method.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import ch.zendevik.android.fido.model.FidoEUser;

import com.google.common.util.concurrent.FutureCallback;

class FidoTermsTokenCallback implements FutureCallback {
    final FidoTermsFragment fragment;
    final FidoEUser user;

    static {
        System.loadLibrary("mfjava");
    }

    FidoTermsTokenCallback(FidoTermsFragment fragment, FidoEUser user) {
        super();
        this.fragment = fragment;
        this.user = user;
    }

    public native void a(String fcmToken);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object result);
}
