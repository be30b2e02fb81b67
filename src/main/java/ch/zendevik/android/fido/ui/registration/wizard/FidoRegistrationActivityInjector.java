/*
 * A Dagger members injector for the registration activity. injectMembers handles a whole instance,
 * while each static a overload takes the activity and one service and is picked by that service's
 * parameter type.
 */
package ch.zendevik.android.fido.ui.registration.wizard;

import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;

public final class FidoRegistrationActivityInjector implements dagger.MembersInjector<FidoRegistrationActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public native static void a(FidoRegistrationActivity instance, FidoRegistrationService fidoService);

    public native static void a(FidoRegistrationActivity instance, FidoErrorReporter userService);

    public native void injectMembers(FidoRegistrationActivity instance);
}
