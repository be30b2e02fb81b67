package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import ch.zendevik.android.fido.model.FidoEUser;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that returns a FidoEUser list for the fragment, so an executor can run the load off the
 * calling thread; its body is native.
 */
class PushRegistrationFragment$9 implements Callable<List<FidoEUser>> {
    final PushRegistrationFragment fragment;

    static {
        System.loadLibrary("mfjava");
    }

    PushRegistrationFragment$9(PushRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native List<FidoEUser> call();
}
