/*
 * Three-level grade whose constants each carry the drawable resource id of the icon that shows it.
 */
package com.mivetix.android.framework.quotes.model;

import com.mivetix.android.framework.R;

public enum Grade {
    HIGH(R.drawable.sq_ic_grade_high),
    LOW(R.drawable.sq_ic_grade_low),
    NEUTRAL(R.drawable.sq_ic_grade_neutral);

    public final int iconResource;

    Grade(int iconResource) {
        this.iconResource = iconResource;
    }
}
