/*
 * Dagger MembersInjector for BenefitOfferDetailActivity; injectMembers is native, as are two
 * static a overloads, one receiving an OfferRepository and one an EventTracker, matching the
 * activity's two injected fields.
 */
package ch.zendevik.android.ui.benefit;

import dagger.MembersInjector;

import ch.zendevik.android.service.offers.OfferRepository;
import ch.zendevik.core.logging.tracking.EventTracker;

public final class BenefitOfferDetailActivityMembersInjector implements MembersInjector<BenefitOfferDetailActivity> {
    static {
        System.loadLibrary("mfjava");
    }

	public static native void a(BenefitOfferDetailActivity instance, OfferRepository offerService);

	public static native void a(BenefitOfferDetailActivity instance, EventTracker tracker);

    public native void injectMembers(BenefitOfferDetailActivity instance);
}
