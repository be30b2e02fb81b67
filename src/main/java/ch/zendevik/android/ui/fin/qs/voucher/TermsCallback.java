/*
 * Guava FutureCallback for VoucherTermsAndConditionsActivity. Its onSuccess and onFailure are
 * native, and a(String) accepts the terms as a typed String, whereas the raw callback only sees
 * Object.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import com.google.common.util.concurrent.FutureCallback;

class TermsCallback implements FutureCallback
{
    final VoucherTermsAndConditionsActivity activity;

    static
    {
        System.loadLibrary("mfjava");
    }

    TermsCallback(VoucherTermsAndConditionsActivity activity)
    {
        this.activity = activity;
    }

    public native void a(String terms);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object result);
}
