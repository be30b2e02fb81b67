package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import ch.zendevik.android.fido.model.FidoRegisterPushResponseModel;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava callback for a push registration result: onSuccess gets the response model, onFailure the
 * Throwable. Guava runs it on the executor given when the callback is added.
 */
class PushRegistrationFragment$6 implements FutureCallback<FidoRegisterPushResponseModel> {
    final PushRegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$6(PushRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(FidoRegisterPushResponseModel response);

    @Override
    public native void onFailure(Throwable throwable);
}
