/*
 * Dagger members injector for CurrencyConverterPresenter. Its injectMembers and a static variant
 * that takes an ErrorReporter both have native bodies, linked from the mfjava library.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import dagger.MembersInjector;

import ch.zendevik.core.events.ErrorReporter;

public final class ConverterMembersInjector2 implements MembersInjector<CurrencyConverterPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(CurrencyConverterPresenter instance, ErrorReporter configuration);

    public native void injectMembers(CurrencyConverterPresenter instance);
}
