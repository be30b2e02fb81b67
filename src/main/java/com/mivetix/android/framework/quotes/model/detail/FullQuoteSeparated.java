/*
 * Gson-mapped holder of a quote, its separate field list and a key, read only through getters.
 */
package com.mivetix.android.framework.quotes.model.detail;

import com.google.gson.annotations.SerializedName;
import com.mivetix.android.framework.model.quote.Quote;

import java.util.Collections;
import java.util.List;

public class FullQuoteSeparated {
    @SerializedName("fullQuote")
    private Quote quote;
    @SerializedName("fields")
    private List<FullquoteField> fields = Collections.emptyList();
    private String key = "";

    public List<FullquoteField> getFields() {
        return fields;
    }

    public String getKey() {
        return key;
    }

    public Quote getQuote() {
        return quote;
    }
}
