/*
 * Application-wide singleton that dependency injection builds with no arguments. It keeps a
 * registration config, which starts as null, and an eligibility checker created with the object.
 * It exposes native methods that take an Activity, a config or a fragment class name.
 */
package ch.zendevik.android.fido.ui;

import android.app.Activity;

import ch.zendevik.android.fido.ui.registration.wizard.FidoRegistrationConfig;
import ch.zendevik.android.fido.ui.terms.DeviceEligibilityChecker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SettingsManager {

    private FidoRegistrationConfig registrationConfig = null;
    private DeviceEligibilityChecker deviceEligibilityChecker = new DeviceEligibilityChecker();

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public SettingsManager() {

    }

    public native void a(final FidoRegistrationConfig registrationConfig);

    public native void a(final Activity activity, final boolean showFragmentAsReference);

    public native void a(final Activity activity);

    private native void a(final Activity activity, final String fragmentClass);

    private native void b(final Activity activity, final boolean showFragmentAsReference);

    private native void b(final Activity activity);

}
