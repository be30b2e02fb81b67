/*
 * Dagger members injector for SigningPresenter: four static native setters, one per injected field
 * and picked by argument type, plus injectMembers for a whole instance.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import dagger.MembersInjector;

public final class SigningPresenterMembersInjector implements MembersInjector<SigningPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * No overload takes a FidoErrorReporter or a DeviceEligibilityChecker, since SigningPresenter
     * has no such fields.
     */
    public static native void a(SigningPresenter signingPresenter, FidoManager fidoManager);

    public static native void a(SigningPresenter signingPresenter, FidoService fidoService);

    public static native void a(SigningPresenter signingPresenter, RegistrationHandler registrationHandler);

    public static native void a(SigningPresenter signingPresenter, TokenRedeemer tokenRedeemer);

    public native void injectMembers(SigningPresenter instance);
}
