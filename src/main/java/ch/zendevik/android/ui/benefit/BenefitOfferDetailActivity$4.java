/*
 * Guava FutureCallback holding a BenefitOfferDetailActivity; onSuccess, onFailure and the extra a
 * taking an OfferStatus are all native. Because FutureCallback is used as a raw type, onSuccess
 * receives a plain Object.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.service.offers.OfferStatus;

import com.google.common.util.concurrent.FutureCallback;

class BenefitOfferDetailActivity$4 implements FutureCallback {
    final BenefitOfferDetailActivity val$activity;

    static {
        System.loadLibrary("mfjava");
    }

    BenefitOfferDetailActivity$4(BenefitOfferDetailActivity activity) {
        val$activity = activity;
    }

        public native void a(OfferStatus status);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
