package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.model.FidoRegisterPushResponseModel;

import java.util.concurrent.Callable;

/**
 * Callable that produces a FidoRegisterPushResponseModel for one captured FidoEUser, so an
 * executor can run the registration call off the calling thread; its body is native.
 */
class PushRegistrationFragment$7 implements Callable<FidoRegisterPushResponseModel> {
    final PushRegistrationFragment fragment;
    final FidoEUser user;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$7(PushRegistrationFragment fragment, FidoEUser user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public native FidoRegisterPushResponseModel call();
}
