/*
 * Dagger members injector for FingerprintDialogController, covering only its ErrorReporter field
 * through a static overload and injectMembers, both native.
 */
package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.core.events.ErrorReporter;

public final class FingerprintDialogControllerMembersInjector implements dagger.MembersInjector<FingerprintDialogController> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FingerprintDialogController instance, ErrorReporter reporter);

    public native void injectMembers(FingerprintDialogController instance);
}
