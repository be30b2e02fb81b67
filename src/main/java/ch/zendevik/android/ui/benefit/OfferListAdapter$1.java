/*
 * Click listener created with an OfferListAdapter and one Offer, so each instance stays tied to
 * the offer it was built for; onClick is native.
 */
package ch.zendevik.android.ui.benefit;

import android.view.View;

import ch.zendevik.android.service.offers.Offer;

class OfferListAdapter$1 implements View.OnClickListener {
    final OfferListAdapter val$adapter;
    final Offer val$offer;

    static {
        System.loadLibrary("mfjava");
    }

    OfferListAdapter$1(OfferListAdapter adapter, Offer offer) {
        val$adapter = adapter;
        val$offer = offer;
    }

        @Override
        public native void onClick(final View view);
}
