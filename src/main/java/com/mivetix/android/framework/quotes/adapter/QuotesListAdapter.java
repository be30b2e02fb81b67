/*
 * Binds Quote objects to rows of a list view and lets rows be swapped. Count and item reads go
 * through hasValidQuotesList, and getItemId and getView also skip quotes that fail
 * RealmObject.isLoaded. Row contents come from the protected set methods, each of which does
 * nothing when its view is missing, so a subclass can override them one at a time. swapItems hands
 * every second call to a FavoritesManager on the default Realm.
 */
package com.mivetix.android.framework.quotes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.nhaarman.listviewanimations.util.Swappable;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.manager.FavoritesManager;
import com.mivetix.android.framework.view.VariationView;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.List;

/**
 * Quote rows. When the list is an RealmResults, every read first checks quotes.isValid(), and the adapter reports
 * no items if that fails.
 */
public class QuotesListAdapter extends ArrayAdapter<Quote>
    implements Swappable {

    private final LayoutInflater layoutInflater;
    /**
     * Null for lists that are not RealmResults, which hasValidQuotesList then always treats as
     * valid.
     */
    private final RealmResults<Quote> quotes;

    public QuotesListAdapter(Context context, List<Quote> quotes) {
        super(context, R.layout.sq_adapter_quote, quotes);
        layoutInflater = LayoutInflater.from(context);
        if (quotes instanceof RealmResults) {
            this.quotes = (RealmResults<Quote>) quotes;
        } else {
            this.quotes = null;
        }
    }

    private boolean hasValidQuotesList() {
        return quotes == null || quotes.isValid();
    }

    @Override
    public int getCount() {
        return hasValidQuotesList() ? super.getCount() : 0;
    }

    @Override
    public Quote getItem(int position) {
        return hasValidQuotesList() ? super.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Positions at or past getCount get -1; once the list turns invalid the count is 0, so
        // every position does.
        if (position >= getCount()) {
            return -1;
        }

        Quote quote = getItem(position);
        // Quotes that fail RealmObject.isLoaded, including the null from a failed list check, get -1 rather
        // than a hash.
        if (!RealmObject.isLoaded(quote)) {
            return -1;
        }
        // hasStableIds returns true, so the list view relies on these Quote hash codes as row ids.
        return quote.hashCode();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Views are inflated once and their child lookups cached in the tag; recycled views reuse
        // that holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.sq_adapter_quote, parent, false);
            viewHolder = new ViewHolder();
            // A layout without one of these ids leaves that field null, which the set methods
            // skip.
            viewHolder.extra = (TextView) convertView.findViewById(R.id.quote_extra);
            viewHolder.last = (TextView) convertView.findViewById(R.id.quote_last);
            viewHolder.name = (TextView) convertView.findViewById(R.id.quote_name);
            viewHolder.symbol = (TextView) convertView.findViewById(R.id.quote_symbol);
            viewHolder.variation = (VariationView) convertView.findViewById(R.id.quote_variation);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        var quote = getItem(position);
        // Rows whose quote fails RealmObject.isLoaded come back untouched, so a recycled view keeps the
        // previous row's texts.
        if (!RealmObject.isLoaded(quote)) {
            return convertView;
        }

        setExtra(viewHolder.extra, quote);
        setLast(viewHolder.last, quote);
        setName(viewHolder.name, quote);
        setSymbol(viewHolder.symbol, quote);
        setVariation(viewHolder.variation, quote);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    protected void setExtra(TextView extra, Quote quote) {
        if (extra == null) {
            return;
        }

        // Currency quotes hide the extra and name views and show Quote.getName in the symbol view
        // instead of the symbol.
        if (Quote.isCurrency(quote)) {
            extra.setVisibility(View.GONE);
        } else {
            // Passes a null first argument to Quote.getExtraMessage for the row text.
            extra.setText(Quote.getExtraMessage(null, quote));
            extra.setVisibility(View.VISIBLE);
        }
    }

    protected void setLast(TextView last, Quote quote) {
        if (last == null) {
            return;
        }

        CharSequence lastText = Quote.getFormattedLast(quote);
        last.setText(lastText);
    }

    protected void setName(TextView name, Quote quote) {
        if (name == null) {
            return;
        }

        if (Quote.isCurrency(quote)) {
            name.setVisibility(View.GONE);
        } else {
            name.setSelected(true);
            name.setText(Quote.getNameOrMessage(quote));
            name.setTextColor(Quote.getNameColor(quote, name.getContext()));
            name.setVisibility(View.VISIBLE);
        }
    }

    protected void setSymbol(TextView symbol, Quote quote) {
        if(symbol == null) {
            return;
        }

        symbol.setSelected(true);
        if (Quote.isCurrency(quote)) {
            symbol.setText(Quote.getName(quote));
        } else {
            symbol.setText(quote.getSymbol());
        }
    }

    protected void setVariation(VariationView variation, Quote quote) {
        if (variation == null) {
            return;
        }

        variation.setQuote(quote);
    }

    /**
     * Flips on every swapItems call and starts true.
     */
    private boolean firstSwap = true;

    @Override
    public void swapItems(int first, int second) {
        // Only calls made while firstSwap is true reach FavoritesManager; for example swaps (0,1),
        // (1,2), (2,3), (3,4) forward only (0,1) and (2,3).
        if (firstSwap) {
            // The resource from Realm.getDefaultInstance() is closed when the block ends, even if swap throws.
            try (var realm = Realm.getDefaultInstance()) {
                // A new FavoritesManager is built on the freshly opened Realm for each forwarded
                // swap.
                FavoritesManager favoritesManager = new FavoritesManager(realm);
                favoritesManager.swap(first, second);
            }
        }
        firstSwap = !firstSwap;
    }

    private static class ViewHolder {
        private TextView extra;
        private TextView last;
        private TextView name;
        private TextView symbol;
        private VariationView variation;
    }

}
