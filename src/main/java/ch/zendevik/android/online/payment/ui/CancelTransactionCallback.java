/*
 * Handles the result of a future yielding an OnlinePaymentResultEnum for one
 * OnlinePaymentActivity; failure handling is native, while success goes through onCancelSuccess.
 */
package ch.zendevik.android.online.payment.ui;

import ch.zendevik.android.online.payment.model.OnlinePaymentResultEnum;
import ch.zendevik.core.http.WebViewCookieJar;
import ch.zendevik.core.logging.Logger;

import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

class CancelTransactionCallback implements FutureCallback<OnlinePaymentResultEnum> {
    final OnlinePaymentActivity activity;

    static {
        System.loadLibrary("mfjava");
    }

    CancelTransactionCallback(OnlinePaymentActivity activity) {
        this.activity = activity;
    }

    public native @Override void onFailure(Throwable throwable);

    public void onSuccess(@Nullable OnlinePaymentResultEnum result) {
        onCancelSuccess(result);
    }

    /**
     * The result may be null and is not read; the steps run in order: log, call a on the
     * activity's fidoClient with an empty string, then call c and d on WebViewCookieJar.a().
     */
    public void onCancelSuccess(@Nullable OnlinePaymentResultEnum result) {
        Logger.info(OnlinePaymentActivity.access$3700(), "Cancel transaction success.");
        activity.fidoClient.a("");
        WebViewCookieJar.a().c();
        WebViewCookieJar.a().d();
    }
}
