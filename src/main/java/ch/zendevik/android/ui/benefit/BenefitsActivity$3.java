/*
 * Guava FutureCallback holding the BenefitsActivity and the tab to select, both fixed at
 * construction; onSuccess takes Object because FutureCallback is used raw, and it, onFailure and
 * a(OfferSummary) are native.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.service.offers.OfferSummary;

import com.google.common.util.concurrent.FutureCallback;

class BenefitsActivity$3 implements FutureCallback {
    final BenefitsActivity val$activity;
    final String val$tabToSelect;

    static {
        System.loadLibrary("mfjava");
    }

    BenefitsActivity$3(BenefitsActivity activity, String tabToSelect) {
        val$activity = activity;
        val$tabToSelect = tabToSelect;
    }

        public native void a(OfferSummary savedSummary);

    @Override
    public native void onFailure(Throwable throwable);

    @Override
    public native void onSuccess(Object result);
}
