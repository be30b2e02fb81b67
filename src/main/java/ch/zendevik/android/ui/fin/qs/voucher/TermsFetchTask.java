/*
 * Callable that keeps a VoucherTermsLoader plus language and country strings so its native call
 * can run later. VoucherTermsLoader has a static accessor that takes exactly these three values.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import java.util.concurrent.Callable;

class TermsFetchTask implements Callable
{
    final VoucherTermsLoader loader;
    final String language;
    final String country;

    static
    {
        System.loadLibrary("mfjava");
    }

    TermsFetchTask(VoucherTermsLoader loader, String language, String country)
    {
        this.loader = loader;
        this.language = language;
        this.country = country;
    }

    public native String a();

    @Override
    public native Object call();
}
