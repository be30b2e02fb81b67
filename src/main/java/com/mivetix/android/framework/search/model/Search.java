/*
 * Holds one page of search results in two groups, direct quote results and underlying results,
 * each with its total count; nothing here assigns the fields, so they are filled from outside.
 */
package com.mivetix.android.framework.search.model;

import java.util.List;

public class Search {

    private List<SearchResult> quoteResults;
    private int quoteTotalCount;
    private List<SearchUnderlyingResult> underlyingResults;
    private int underlyingTotalCount;

    //region Getters

    public List<SearchResult> getQuoteResults() {
        return this.quoteResults;
    }

    public int getQuoteTotalCount() {
        return this.quoteTotalCount;
    }

    public List<SearchUnderlyingResult> getUnderlyingResults() {
        return this.underlyingResults;
    }

    public int getUnderlyingTotalCount() {
        return this.underlyingTotalCount;
    }

    //endregion

    //region Enums

    public enum ResultType {
        /**
         * Mirrors the resultType values fixed in the two search endpoint URLs.
         */
        STANDARD,
        UNDERLYING
    }

    //endregion

}
