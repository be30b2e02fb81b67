/*
 * Guava FutureCallback for one FidoLoginFragment, carrying a boolean fixed at construction. The
 * future's outcome arrives through onSuccess with a raw Object, since the type is raw, or through
 * onFailure with the throwable; a(String) is a separate native method.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import com.google.common.util.concurrent.FutureCallback;

class FidoLoginTokenCallback implements FutureCallback {
    final FidoLoginFragment fragment;
    final boolean flag;

    static {
        System.loadLibrary("mfjava");
    }

    FidoLoginTokenCallback(FidoLoginFragment fragment, boolean flag) {
        super();
        this.fragment = fragment;
        this.flag = flag;
    }

    public native void a(String token);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object result);
}
