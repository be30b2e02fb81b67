/*
 * Dagger members injector for ConverterActivity. It has one static overload for each of the
 * activity's four @Inject fields, chosen by the type of the second argument: CurrencyManager,
 * BankingService, SessionState and ErrorReporter. Every method is native.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.inject2.SessionState;
import ch.zendevik.android.service.payment.BankingService;
import ch.zendevik.core.events.ErrorReporter;

public final class ConverterMembersInjector implements dagger.MembersInjector<ConverterActivity> {
    static { System.loadLibrary("mfjava"); }

    public static native void a(ConverterActivity converterActivity, CurrencyManager currencyRepository);

    public static native void a(ConverterActivity converterActivity, BankingService rateService);

    public static native void a(ConverterActivity converterActivity, SessionState analytics);

    public static native void a(ConverterActivity converterActivity, ErrorReporter converterService);

    /**
     * Populates all four injected fields of a constructed activity.
     */
    public native void injectMembers(ConverterActivity instance);
}
