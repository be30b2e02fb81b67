/*
 * A future callback bound to the activity. Success, failure and the Void-typed a() are all native.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import com.google.common.util.concurrent.FutureCallback;

class FidoRegistrationActivity$4 implements FutureCallback {
    final FidoRegistrationActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    FidoRegistrationActivity$4(FidoRegistrationActivity activity) {
        val$a = activity;
    }

    public native void a(Void value);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
