/*
 * Pairs an underlying's quote result, read from the JSON key quoteResult, with its request
 * parameters string.
 */
package com.mivetix.android.framework.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchUnderlyingResult {

    private String requestParams;
    @SerializedName("quoteResult")
    private SearchResult result;

    //region Getters

    public String getRequestParams() {
        return this.requestParams;
    }

    public SearchResult getResult() {
        return this.result;
    }

    //endregion

}
