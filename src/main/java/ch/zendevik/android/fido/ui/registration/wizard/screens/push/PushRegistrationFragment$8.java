package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import ch.zendevik.android.fido.model.FidoEUser;

import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Guava callback for a user load: onSuccess receives the FidoEUser list, onFailure the Throwable.
 * Both handlers are native and reach the fragment through the stored reference.
 */
class PushRegistrationFragment$8 implements FutureCallback<List<FidoEUser>> {
    final PushRegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$8(PushRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onSuccess(List<FidoEUser> users);

    @Override
    public native void onFailure(Throwable throwable);
}
