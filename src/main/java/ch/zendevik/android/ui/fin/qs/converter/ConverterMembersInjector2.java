package ch.zendevik.android.ui.fin.qs.converter;

import a.b_2;

import ch.zendevik.core.events.ErrorReporter;

/**
 * Static entry taking a presenter and an ErrorReporter, the presenter's only injected field type.
 */
public final class ConverterMembersInjector2 implements b_2<CurrencyConverterPresenter> {
    static {
        System.loadLibrary("mfjava");
    }

    public static native void a(CurrencyConverterPresenter instance, ErrorReporter configuration);
}
