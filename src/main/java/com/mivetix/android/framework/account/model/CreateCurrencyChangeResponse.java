/*
 * Read-only result of a currency change request. It holds rounded base and term amounts, rate and
 * ratio strings with reference counterparts, a request id, a timeout in milliseconds and a value
 * date.
 */
package com.mivetix.android.framework.account.model;

public class CreateCurrencyChangeResponse {

    /**
     * String fields start empty and numeric ones at zero, so a new instance never returns null
     * from these getters.
     */
    private String baseAmountRounded = "";
    private String rate = "";
    private String ratio = "";
    private boolean referenceDirection;
    private String referenceRate = "";
    private String referenceRatio = "";
    private long requestId;
    private String termAmount = "";
    private long timeoutMs;
    private String valueDate = "";

    public String getBaseAmountRounded() {
        return baseAmountRounded;
    }

    public String getRate() {
        return rate;
    }

    public String getRatio() {
        return ratio;
    }

    public boolean getReferenceDirection() {
        return referenceDirection;
    }

    public String getReferenceRate() {
        return referenceRate;
    }

    public String getReferenceRatio() {
        return referenceRatio;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getTermAmount() {
        return termAmount;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public String getValueDate() {
        return valueDate;
    }

}
