/*
 * Scroll listener bound to the BenefitOfferDetailActivity given at construction; its native
 * onScrolled receives the ObservableLockableScrollView and the new and previous positions as x, y,
 * oldX and oldY.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.ui.common.ObservableLockableScrollView;

class BenefitOfferDetailActivity$1 implements ObservableLockableScrollView.OnScrollListener {
    final BenefitOfferDetailActivity val$activity;

    static {
        System.loadLibrary("mfjava");
    }

    BenefitOfferDetailActivity$1(BenefitOfferDetailActivity activity) {
        val$activity = activity;
    }

        @Override
        public native void onScrolled(ObservableLockableScrollView scrollView, int x, int y, int oldX, int oldY);
}
