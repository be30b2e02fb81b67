package com.dramevik.wa.api.wms;

/**
 * Holds the Terms and Conditions or a reference to load Terms and Conditions from.
 */
public class WaTnc {
    private String termsAndConditions;

    /**
     *
     * @param termsAndConditions the Terms and Conditions or a reference to load Terms and Conditions from.
     */
    public WaTnc(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * @return the Terms and Conditions or a reference to load Terms and Conditions from.
     */
    public String getContent() {
        return termsAndConditions;
    }
}
