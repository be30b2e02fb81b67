/*
 * Reuses the quote list row for search results with a different column layout and with reordering
 * disabled. The symbol slot shows the quote's name and the name slot shows its exchange. The
 * last-price slot is filled only for currencies. Other quotes show the search price that the
 * search response stored on them in the extra slot.
 */
package com.mivetix.android.framework.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.adapter.QuotesListAdapter;

import java.util.List;

public class QuotesListSearchAdapter extends QuotesListAdapter {

    public QuotesListSearchAdapter(Context context, List<Quote> quotes) {
        super(context, quotes);
    }

    /**
     * Left empty so that a drag or move request never reorders search results.
     */
    @Override
    public void swapItems(int from, int to) {
    }

    @Override
    protected void setSymbol(TextView view, Quote quote) {
        if (view == null) {
            return;
        }

        view.setSelected(true);
        view.setText(Quote.getName(quote));
    }

    @Override
    protected void setName(TextView view, Quote quote) {
        if (view == null) {
            return;
        }

        view.setSelected(true);
        view.setText(quote.getExchange());
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setLast(TextView view, Quote quote) {
        if (view == null) {
            return;
        }

        // Currencies show their last price here and hide the extra slot; every other quote clears
        // this slot and shows its search price in the extra slot instead.
        if (Quote.isCurrency(quote)) {
            view.setText(Quote.getLastPrice(quote));
        } else {
            view.setText(null);
        }
    }

    @Override
    protected void setExtra(TextView view, Quote quote) {
        if (view == null) {
            return;
        }

        if (Quote.isCurrency(quote)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(quote.getPriceSearch());
            view.setVisibility(View.VISIBLE);
        }
    }
}
