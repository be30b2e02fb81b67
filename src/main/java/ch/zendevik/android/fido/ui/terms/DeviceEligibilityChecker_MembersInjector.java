/*
 * Dagger members injector for DeviceEligibilityChecker. It has one static method per injected
 * field, with the two overloads told apart by parameter type (FidoErrorReporter or
 * FingerprintAuthenticator). injectMembers receives the instance to fill.
 */
package ch.zendevik.android.fido.ui.terms;

import ch.zendevik.android.fido.service.FidoErrorReporter;
import ch.zendevik.core.security.FingerprintAuthenticator;

import dagger.MembersInjector;

public final class DeviceEligibilityChecker_MembersInjector implements MembersInjector<DeviceEligibilityChecker> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(DeviceEligibilityChecker instance, FidoErrorReporter fidoService);

    public static native void a(DeviceEligibilityChecker instance, FingerprintAuthenticator eligibilityRepository);

    @Override
    public native void injectMembers(DeviceEligibilityChecker instance);
}
