/*
 * Alert categories; toString gives the lowercase name, so PRICE prints as price.
 */
package com.mivetix.android.framework.alerts.model;

import java.util.Locale;

public enum AlertType {
    BANK, NEWS, PRICE;

    @Override
    public String toString() {
        return super.toString().toLowerCase(Locale.US);
    }
}
