/*
 * Future callback bound to a SplashScreenActivity whose results are typed as TransactionDetail
 * through onDetailLoaded; success, failure and that typed handler are all native.
 */
package ch.zendevik.android.ui.home;

import ch.zendevik.android.service.model.TransactionDetail;

import com.google.common.util.concurrent.FutureCallback;

class SplashScreenActivity$2 implements FutureCallback {
    final SplashScreenActivity val$a;

    static {
        System.loadLibrary("mfjava");
    }

    SplashScreenActivity$2(SplashScreenActivity activity) {
        val$a = activity;
    }

    public native void onDetailLoaded(TransactionDetail detail);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
