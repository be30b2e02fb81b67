/*
 * Implements PhoneCreditFlow with six native callbacks, a to f. Each callback can reach the home
 * presenter and the currency converter presenter captured at construction.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.ui.fin.qs.converter.CurrencyConverterPresenter;

class PhoneCreditFlowListener implements PhoneCreditFlow {
    /**
     * Both fields are final, so a listener stays bound to one presenter pair for its whole
     * lifetime.
     */
    final HomePresenter presenter;
    final CurrencyConverterPresenter converterPresenter;

    static {
        System.loadLibrary("mfjava");
    }

    PhoneCreditFlowListener(HomePresenter presenter, CurrencyConverterPresenter converterPresenter) {
        this.presenter = presenter;
        this.converterPresenter = converterPresenter;
    }

    @Override
    public native void a();

    @Override
    public native void b();

    @Override
    public native void c();

    @Override
    public native void d();

    @Override
    public native void e();

    @Override
    public native void f();
}
