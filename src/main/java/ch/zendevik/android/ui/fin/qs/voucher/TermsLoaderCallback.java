/*
 * Guava FutureCallback holding a VoucherTermsLoader, a ZendeVikBaseActivity and a further
 * FutureCallback, all final and set once. Its native onSuccess, onFailure and typed a(String) can
 * therefore act on each of them. The inner callback is raw, so nothing ties its result type to
 * String.
 */
package ch.zendevik.android.ui.fin.qs.voucher;

import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import com.google.common.util.concurrent.FutureCallback;

class TermsLoaderCallback implements FutureCallback
{
    final VoucherTermsLoader loader;
    final ZendeVikBaseActivity activity;
    final FutureCallback callback;

    static
    {
        System.loadLibrary("mfjava");
    }

    TermsLoaderCallback(VoucherTermsLoader loader, ZendeVikBaseActivity activity, FutureCallback callback)
    {
        this.loader = loader;
        this.activity = activity;
        this.callback = callback;
    }

    public native void a(String terms);

    @Override
    public native void onFailure(Throwable t);

    @Override
    public native void onSuccess(Object response);
}
