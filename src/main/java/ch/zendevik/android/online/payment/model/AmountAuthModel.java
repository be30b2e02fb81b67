/*
 * Holds an amount and an integer currency under the JSON keys amount and currency, skipping
 * unknown keys. Jackson builds instances through the native create factory, and the public
 * constructor serves direct Java calls.
 */
package ch.zendevik.android.online.payment.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountAuthModel {

    @JsonProperty("amount")
    private float amount;

    @JsonProperty("currency")
    private int currency;

    static {
        // The native library must load when the class initializes, or none of the native methods
        // below can be linked.
        System.loadLibrary("mfjava");
    }

    public AmountAuthModel(final float amount, final int currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @JsonCreator
    public static native AmountAuthModel create(@JsonProperty("amount") final float amount, @JsonProperty("currency") final int currency);

    public native float getAmount();

    public native int getCurrency();
}
