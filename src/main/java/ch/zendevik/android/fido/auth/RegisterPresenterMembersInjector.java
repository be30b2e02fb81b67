/*
 * Dagger members injector for RegisterPresenter with one static native setter per injected field,
 * picked by the type of its second argument, and injectMembers for a whole instance.
 */
package ch.zendevik.android.fido.auth;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoService;
import ch.zendevik.android.fido.service.TokenRedeemer;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;
import ch.zendevik.android.fidolib.client.RegistrationHandler;

import dagger.MembersInjector;

public final class RegisterPresenterMembersInjector implements MembersInjector<RegisterPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The six overloads share the name a, so a bare null second argument cannot pick one and does
     * not compile. The settings field has no setter here.
     */
    public static native void a(RegisterPresenter presenter, DeviceEligibilityChecker deviceEligibilityChecker);

    public static native void a(RegisterPresenter presenter, FidoManager fidoManager);

    public static native void a(RegisterPresenter presenter, FidoService fidoService);

    public static native void a(RegisterPresenter presenter, RegistrationHandler registrationHandler);

    public static native void a(RegisterPresenter presenter, FidoErrorReporter fidoErrorReporter);

    public static native void a(RegisterPresenter presenter, TokenRedeemer tokenRedeemer);

    public native void injectMembers(RegisterPresenter instance);
}
