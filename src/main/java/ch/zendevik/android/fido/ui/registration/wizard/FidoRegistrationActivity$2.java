/*
 * A future callback that keeps the registration activity so its native success and failure
 * handlers can act on it. a(List) takes the result as a list.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

class FidoRegistrationActivity$2 implements FutureCallback {
    final FidoRegistrationActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    FidoRegistrationActivity$2(FidoRegistrationActivity activity) {
        val$a = activity;
    }

    public native void a(List devices);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
