/*
 * Benefit states, each with a numeric state code and a string resource for display; fromStateCode
 * turns a stored code back into a state.
 */
package ch.zendevik.android.ui.benefit;

import ch.zendevik.android.R;

/**
 * States of a benefit with their display strings.
 */
public enum BenefitState {
    NEW(0, R.string.T8345),
    SEEN(1, R.string.T8346),
    RESERVED(2, R.string.T8347),
    PENDING(3, R.string.T8348),
    CREDITED(4, R.string.T8349),
    EXPIRED(5, R.string.T8350),
    DISLIKE(6, R.string.T8351),
    SOLD_OUT(7, R.string.T8352),
    /**
     * FAILED uses the same string resource as PENDING, so both states show the same text.
     */
    FAILED(8, R.string.T8348),
    RETURNED(9, R.string.T8354),
    CREDITED_MODIFIED(10, R.string.T8355);

    private int stateCode;

    private int stringRes;

    BenefitState(int stateCode, int stringRes) {
        this.stateCode = stateCode;
        this.stringRes = stringRes;
    }

    /**
     * Scans all values in declaration order and returns the first whose code matches, so the
     * result does not depend on ordinal. A code outside 0–10, for example 11, returns null, which
     * callers must handle.
     */
    public static BenefitState fromStateCode(int stateCode) {
        for (BenefitState value : values()) {
            if (value.getStateCode() == stateCode) {
                return value;
            }
        }

        return null;
    }

    public int getStateCode() {
        return stateCode;
    }

    public int getStringRes() {
        return stringRes;
    }
}
