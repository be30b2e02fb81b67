/*
 * Holds a derivative search response: the available filters, one page of quote results with their
 * total count, and the selected underlying, all read-only with no setters.
 */
package com.mivetix.android.framework.search.model;

import java.util.List;

public class SearchDerivative {

    private List<SearchFilter> filters;
    private List<SearchResult> quoteResults;
    private int quoteTotalCount;
    private SearchResult selectedUnderlying;

    //region Getters

    public List<SearchFilter> getFilters() {
        return this.filters;
    }
    public List<SearchResult> getQuoteResults() {
        return this.quoteResults;
    }

    public int getQuoteTotalCount() {
        return this.quoteTotalCount;
    }

    public SearchResult getSelectedUnderlying() {
        return this.selectedUnderlying;
    }

    //endregion

}
