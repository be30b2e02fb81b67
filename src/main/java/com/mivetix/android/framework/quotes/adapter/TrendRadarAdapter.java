/*
 * Shows trend radar entries from RealmResults in a RecyclerView, each row with its quote's last
 * price, name, symbol, variation, a star rating and a trade button. selectedItem holds the last
 * clicked position and starts at 0; onBindViewHolder marks that row selected, and a row click
 * records its position and asks Mivetix to show the quote detail. In two-pane mode the first bind
 * of the selected row clicks it, so the detail pane fills without user input.
 */
package com.mivetix.android.framework.quotes.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.quotes.model.TrendRadarEntry;
import com.mivetix.android.framework.view.VariationView;

import io.realm.RealmResults;

public class TrendRadarAdapter extends RecyclerView.Adapter<TrendRadarAdapter.ViewHolder> {

    private final RealmResults<TrendRadarEntry> trendRadarEntries;

    /**
     * Cleared after the automatic click, so it fires at most once per adapter.
     */
    private boolean selectItem = true;
    private int selectedItem;

    public TrendRadarAdapter(RealmResults<TrendRadarEntry> trendRadarEntries) {
        this.trendRadarEntries = trendRadarEntries;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows unless trendRadarEntries.isValid() holds.
        return trendRadarEntries.isValid() ? trendRadarEntries.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Reads without a validity check; getItemCount returning 0 for invalid results keeps this
        // from being reached then.
        var entry = trendRadarEntries.get(position);

        Double overallRating = entry.getOverallRating();
        Quote quote = entry.getQuote();

        // Selection is reapplied only on bind; onClick changes selectedItem without notifying the
        // adapter.
        viewHolder.itemView.setSelected(selectedItem == position);
        viewHolder.last.setText(Quote.getFormattedLast(quote));
        viewHolder.name.setText(entry.getQuote().getName());
        // Stored so the click handler and the trade button act on the quote bound most recently.
        viewHolder.quote = quote;
        viewHolder.symbol.setText(entry.getQuote().getSymbol());

        if (overallRating == null) {
            viewHolder.rating.setRating(0);
        } else {
            // The rating is scaled by 5, so 0.6 shows 3 stars; a null rating shows 0.
            viewHolder.rating.setRating(overallRating.floatValue() * 5);
        }

        if (viewHolder.variation != null) {
            viewHolder.variation.setQuote(viewHolder.quote);
        }

        // Passes the button, the bound quote and the tag tr to TradeItManager.
        TradeItManager.getInstance().setTradeIt(viewHolder.trade, viewHolder.quote, "tr");

        if ((selectedItem == position) && selectItem && Mivetix.getInstance().hasTwoPanes()) {
            viewHolder.itemView.performClick();
            selectItem = false; // Only the first time
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.sq_adapter_trend_radar_item, parent, false);
        return new ViewHolder(view);
    }

    final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView last;
        private final TextView name;
        private final RatingBar rating;
        private final TextView symbol;
        private final FloatingActionButton trade;
        private final VariationView variation;
        private Quote quote;

        private ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            last = (TextView) itemView.findViewById(R.id.quote_last);
            name = (TextView) itemView.findViewById(R.id.quote_name);
            rating = (RatingBar) itemView.findViewById(R.id.quote_rating);
            symbol = (TextView) itemView.findViewById(R.id.quote_symbol);
            trade = (FloatingActionButton) itemView.findViewById(R.id.quote_trade);
            variation = (VariationView) itemView.findViewById(R.id.quote_variation);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
            // removed, which then matches no bound row.
            selectedItem = getAdapterPosition();
            Mivetix.getInstance().displayQuoteDetail(
                quote, view.getContext().getString(R.string.sq_trend_radar));
        }

    }

}
