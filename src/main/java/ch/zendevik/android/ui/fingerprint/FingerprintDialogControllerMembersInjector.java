package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.core.events.ErrorReporter;

/**
 * Its single native overload takes the controller and an ErrorReporter.
 */
public final class FingerprintDialogControllerMembersInjector implements a.b_2<FingerprintDialogController> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FingerprintDialogController instance, ErrorReporter reporter);
}
