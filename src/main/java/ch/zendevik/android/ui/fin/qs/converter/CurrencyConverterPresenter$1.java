/*
 * Guava FutureCallback bound to one CurrencyConverterPresenter. Guava calls onSuccess with the
 * future's result or onFailure with its exception, and both handlers, like the Void-taking method,
 * are native.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import com.google.common.util.concurrent.FutureCallback;

class CurrencyConverterPresenter$1 implements FutureCallback {
    final CurrencyConverterPresenter presenter;

    static {
        // Loads mfjava when the class initializes, so the native methods can link. A missing
        // library makes initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("mfjava");
    }

    CurrencyConverterPresenter$1(CurrencyConverterPresenter presenter) {
        this.presenter = presenter;
    }

    public native void a(Void result);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object result);
}
