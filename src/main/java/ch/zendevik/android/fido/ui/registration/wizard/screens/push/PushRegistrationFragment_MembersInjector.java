/*
 * Dagger members injector for PushRegistrationFragment. Five static methods each take the fragment
 * and one dependency, matching the five @Inject fields one for one, and injectMembers is the
 * instance entry point. Every body is native.
 */
package ch.zendevik.android.fido.ui.registration.wizard.screens.push;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.three_domain_secure.a.TdsClient;

public final class PushRegistrationFragment_MembersInjector implements dagger.MembersInjector<PushRegistrationFragment> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectService(PushRegistrationFragment fragment, FidoRegistrationService service);

    public static native void injectSecureService(PushRegistrationFragment fragment, TdsClient secureService);

    public static native void injectELibrary(PushRegistrationFragment fragment, FidoUserSession userSession);

    public static native void injectUserService(PushRegistrationFragment fragment, FidoErrorReporter errorReporter);

    public static native void injectFidoManager(PushRegistrationFragment fragment, FidoManager fidoManager);

    public native void injectMembers(PushRegistrationFragment instance);
}
