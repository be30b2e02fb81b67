/*
 * Callable bound to one CurrencyConverterPresenter. Because it is raw, call returns Object, and
 * its body is native like the Void-returning method beside it.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import java.util.concurrent.Callable;

class CurrencyConverterPresenter$2 implements Callable {
    final CurrencyConverterPresenter presenter;

    static {
        System.loadLibrary("mfjava");
    }

    CurrencyConverterPresenter$2(CurrencyConverterPresenter presenter) {
        this.presenter = presenter;
    }

    public native Void a();

    @Override
    public native Object call();
}
