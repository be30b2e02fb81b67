/*
 * Realm-persisted named list of quotes; name is the primary key, so at most one stored list exists
 * per name, and quotes keeps its element order.
 */
package com.mivetix.android.framework.quotes.model;

import com.mivetix.android.framework.model.quote.Quote;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class QuotesList extends RealmObject {
    @PrimaryKey
    private String name;
    private RealmList<Quote> quotes;

    public QuotesList() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RealmList<Quote> getQuotes() {
        return quotes;
    }

    public void setQuotes(RealmList<Quote> quotes) {
        this.quotes = quotes;
    }
}
