/*
 * Dagger members injector for FidoLoginFragment's four @Inject fields: a session, a FIDO manager,
 * a registration service and an eligibility checker. The static overloads share the name a and are
 * told apart only by their second parameter's type, while injectMembers applies injection to one
 * instance.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

public final class FidoLoginFragmentInjector implements dagger.MembersInjector<FidoLoginFragment> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FidoLoginFragment instance, FidoUserSession elibraryService);

    public static native void a(FidoLoginFragment instance, FidoManager fidoManager);

    public static native void a(FidoLoginFragment instance, FidoRegistrationService fidoService);

    public static native void a(FidoLoginFragment instance, DeviceEligibilityChecker termsController);

    public native void injectMembers(FidoLoginFragment instance);
}
