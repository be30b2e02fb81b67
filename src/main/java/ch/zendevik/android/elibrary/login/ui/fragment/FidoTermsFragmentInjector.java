/*
 * Dagger members injector for FidoTermsFragment's three @Inject fields, with overloads of a that
 * differ only in the second parameter type. The FidoRegistrationService is absent here because the
 * fragment creates that field itself.
 */
package ch.zendevik.android.elibrary.login.ui.fragment;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

public final class FidoTermsFragmentInjector implements dagger.MembersInjector<FidoTermsFragment> {

    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FidoTermsFragment instance, FidoUserSession elibraryService);

    public static native void a(FidoTermsFragment instance, FidoManager fidoManager);

    public static native void a(FidoTermsFragment instance, DeviceEligibilityChecker termsController);

    public native void injectMembers(FidoTermsFragment instance);
}
