/*
 * Dagger members injector for FingerprintConfigurationActivity. It has one static overload per
 * @Inject field type (FingerprintPresenter, FingerprintAuthenticator, ConnectionMonitor) and a
 * native injectMembers.
 */
package ch.zendevik.android.ui.fingerprint;

import ch.zendevik.android.service.connection.ConnectionMonitor;
import ch.zendevik.core.security.FingerprintAuthenticator;

public final class FingerprintConfigurationActivityMembersInjector implements dagger.MembersInjector<FingerprintConfigurationActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FingerprintConfigurationActivity instance, FingerprintPresenter presenter);
    public static native void a(FingerprintConfigurationActivity instance, FingerprintAuthenticator authenticator);
    public static native void a(FingerprintConfigurationActivity instance, ConnectionMonitor monitor);

    public native void injectMembers(FingerprintConfigurationActivity instance);
}
