/*
 * RecyclerView adapter over a list of Currency values that also keeps one selected currency, a
 * Context and an OnItemClickListener. The adapter callbacks are native. Rows use
 * CurrencyViewHolder, which looks up its code, name and flag views once, when created.
 * CurrencySelectActivity builds this adapter from its own list and selection and supplies the
 * click listener.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.zendevik.android.R;
import ch.zendevik.android.core.Currency;

import java.util.List;

public class CurrencyAdapter extends RecyclerView.Adapter {
    static { System.loadLibrary("mfjava"); }

    /**
     * The list is stored by reference. CurrencySelectActivity may pass a fixed-size list from
     * Arrays.asList, in which case adding or removing through this reference throws
     * UnsupportedOperationException.
     */
    private List<Currency> currencies;
    private OnItemClickListener clickListener;
    /**
     * This is null when CurrencySelectActivity received no selected_currency extra.
     */
    private Currency selectedCurrency;
    private Context context;

    public CurrencyAdapter(List<Currency> currencies, Currency selectedCurrency, Context context, OnItemClickListener clickListener) {
        this.context = context;
        this.currencies = currencies;
        this.selectedCurrency = selectedCurrency;
        this.clickListener = clickListener;
    }

    static native OnItemClickListener access$3700(CurrencyAdapter adapter);

    public native CurrencyViewHolder a(ViewGroup parent, int viewType);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public native void a(CurrencyAdapter.CurrencyViewHolder holder, int position);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public native int getItemCount();

    /**
     * Single-method callback that receives the clicked view and a position. CurrencySelectActivity
     * implements it with an anonymous class.
     */
    public interface OnItemClickListener {
        void a(View v, int position);
    }

    /**
     * Static nested class, so it holds no adapter reference. A missing id below leaves the
     * matching field null.
     */
    static class CurrencyViewHolder extends RecyclerView.ViewHolder {
        static { System.loadLibrary("mfjava"); }

        private TextView codeView;
        private TextView nameView;
        private ImageView flagView;

        CurrencyViewHolder(View itemView) {
            super(itemView);
            codeView = itemView.findViewById(R.id.currency_code);
            nameView = itemView.findViewById(R.id.currency_name);
            flagView = itemView.findViewById(R.id.currency_listitem_flag);
        }

        static native TextView access$3700(CurrencyViewHolder holder);

        static native TextView access$3800(CurrencyViewHolder holder);

        static native ImageView access$3900(CurrencyViewHolder holder);
    }
}
