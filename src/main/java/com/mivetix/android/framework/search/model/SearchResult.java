/*
 * Holds one search hit: market, name and price as text, plus the full quote object.
 */
package com.mivetix.android.framework.search.model;

import com.google.gson.annotations.SerializedName;
import com.mivetix.android.framework.model.quote.Quote;

public class SearchResult {

    private String market;
    private String name;
    private String price;
    /**
     * The JSON key fullQuote fills this field, so renaming the field does not change the key read.
     */
    @SerializedName("fullQuote")
    private Quote quote;

    //region Getters

    public String getMarket() {
        return this.market;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public Quote getQuote() {
        return this.quote;
    }

    //endregion

}
