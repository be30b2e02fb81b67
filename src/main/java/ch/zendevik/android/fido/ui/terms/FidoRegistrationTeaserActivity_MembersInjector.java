/*
 * Dagger members injector for the teaser activity. It has one static method per injected field,
 * with the overloads told apart by parameter type (SettingsManager or ErrorReporter), and
 * injectMembers as the entry point for a whole instance.
 */
package ch.zendevik.android.fido.ui.terms;

import ch.zendevik.android.fido.ui.SettingsManager;
import ch.zendevik.core.events.ErrorReporter;

import dagger.MembersInjector;

public final class FidoRegistrationTeaserActivity_MembersInjector implements MembersInjector<FidoRegistrationTeaserActivity> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(FidoRegistrationTeaserActivity instance, SettingsManager settingsManager);

    public static native void a(FidoRegistrationTeaserActivity instance, ErrorReporter errorReporter);

    @Override
    public native void injectMembers(FidoRegistrationTeaserActivity instance);
}
