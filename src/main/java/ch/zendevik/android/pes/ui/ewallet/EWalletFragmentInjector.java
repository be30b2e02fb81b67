/*
 * Dagger MembersInjector for EWalletFragment covering a device eligibility checker, a FIDO
 * registration service and a FIDO user session, all implemented natively in mfjava.
 */
package ch.zendevik.android.pes.ui.ewallet;

import ch.zendevik.android.elibrary.session.FidoUserSession;
import ch.zendevik.android.fido.service.FidoRegistrationService;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

public final class EWalletFragmentInjector implements dagger.MembersInjector<EWalletFragment> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void injectDeviceEligibilityChecker(EWalletFragment eWalletFragment, DeviceEligibilityChecker deviceEligibilityChecker);

    public static native void injectFidoRegistrationService(EWalletFragment eWalletFragment, FidoRegistrationService fidoRegistrationService);

    public static native void injectFidoUserSession(EWalletFragment eWalletFragment, FidoUserSession fidoUserSession);

    /**
     * Dagger calls this with a constructed fragment; each static inject method above takes that
     * same fragment type plus one dependency.
     */
    public native void injectMembers(EWalletFragment instance);
}
