/*
 * Dagger members injector for AuthPresenter: one static native setter per injected field, each
 * told apart only by the type of its second argument, plus injectMembers for a whole instance.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import dagger.MembersInjector;

public final class AuthPresenterMembersInjector implements MembersInjector<AuthPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * All six overloads share the name a, so a bare null second argument matches several of them
     * and does not compile; cast it to pick the intended field.
     */
    public static native void a(AuthPresenter presenter, FidoManager fidoManager);

    public static native void a(AuthPresenter presenter, FidoService fidoService);

    public static native void a(AuthPresenter presenter, FidoErrorReporter fidoErrorReporter);

    public static native void a(AuthPresenter presenter, TokenRedeemer tokenRedeemer);

    public static native void a(AuthPresenter presenter, DeviceEligibilityChecker deviceEligibilityChecker);

    public static native void a(AuthPresenter presenter, RegistrationHandler registrationHandler);

    public native void injectMembers(AuthPresenter instance);
}
