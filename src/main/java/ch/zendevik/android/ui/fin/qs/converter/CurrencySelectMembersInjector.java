/*
 * Dagger members injector for CurrencySelectActivity. Its CurrencyManager overload matches that
 * activity's single @Inject field, currencyRepository. Both methods are native.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import ch.zendevik.android.core.CurrencyManager;

public final class CurrencySelectMembersInjector implements dagger.MembersInjector<CurrencySelectActivity> {
    static { System.loadLibrary("mfjava"); }

    public static native void a(CurrencySelectActivity instance, CurrencyManager currencyRepository);

    public native void injectMembers(CurrencySelectActivity instance);
}
