package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.service.offers.OfferSummary;

/**
 * Offer summary and benefit ID handed to the benefit loader.
 */
public class BenefitSelection {

    /**
     * Both values are stored as given; null is not checked.
     */
    private OfferSummary entry;

    private String benefitId;

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * The summary and the benefit id are stored together.
     */
    public BenefitSelection(OfferSummary entry, String benefitId) {
        this.entry = entry;
        this.benefitId = benefitId;
    }

    public native OfferSummary a();

    public native String b();
}
