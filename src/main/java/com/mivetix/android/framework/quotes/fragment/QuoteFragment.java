/*
 * Shows one quote's last price, name, symbol and variation, and keeps them current through a Realm
 * change listener on the managed Quote. The quote key comes from the field, the fragment arguments
 * or changeQuote, and setKey looks the quote up and attaches the listener. The Realm instance
 * opens lazily in ensureInitialized and closes in onStop, so every query after a stop goes through
 * ensureInitialized first. requestNewData fetches quotes for the key and saves them through
 * QuotesManager, and the listener then redraws the views.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.extension.RealmObjectExtensionKt;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.interfaces.ContainerFragment;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.trade.mask.TradingMaskFullquote;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.helper.QuoteDetailComponent;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesListType;
import com.mivetix.android.framework.quotes.network.QuotesServices;
import com.mivetix.android.framework.view.VariationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.Realm;

import java.util.List;

public class QuoteFragment extends Fragment implements QuoteDetailComponent, Callback<List<Quote>> {

    @Nullable
    private Quote quote;
    private Realm realm;
    private String key;

    private TextView extra;
    private TextView last;
    private TextView name;
    private TextView symbol;
    private VariationView variation;

    /**
     * Picks a currency layout or a regular quote layout on each change. Every view access is
     * null-checked because the listener can fire after onDestroyView has cleared the views.
     */
    private final RealmChangeListener<Quote> quoteListener = new RealmChangeListener<Quote>() {
        @Override
        public void onChange(@NonNull Quote quote) {
            if (!RealmObject.isValid(quote)) {
                return;
            }

            if (Quote.isCurrency(quote)) {
                setViewsForCurrency(quote);
            } else {
                setViewsForQuote(quote);
            }
        }

        // Currencies hide the extra and name rows and show the quote name in the symbol slot.
        private void setViewsForCurrency(@NonNull Quote quote) {
            if (extra != null) {
                extra.setVisibility(View.GONE);
            }

            if (last != null) {
                last.setText(Quote.getLastPrice(quote));
            }

            if (name != null) {
                name.setVisibility(View.GONE);
            }

            if (symbol != null) {
                symbol.setText(Quote.getName(quote));
            }

            if (variation != null) {
                variation.setQuote(quote);
            }
        }


        private void setViewsForQuote(@NonNull Quote quote) {
            if (extra != null) {
                extra.setText(Quote.getExtraMessage(extra.getContext(), quote));
                extra.setVisibility(View.VISIBLE);
            }

            if (last != null) {
                last.setText(Quote.getFormattedLast(quote));
            }

            if (name != null) {
                name.setText(Quote.getNameOrMessage(quote));
                name.setTextColor(Quote.getNameColor(quote, name.getContext()));
                name.setVisibility(View.VISIBLE);
            }

            if (symbol != null) {
                // Clears any compound drawable the symbol view may hold before the symbol text is
                // shown.
                symbol.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                symbol.setText(quote.getSymbol());
            }

            if (variation != null) {
                variation.setQuote(quote);
            }
        }
    };

    /**
     * Recreated together with realm in ensureInitialized, so it is never bound to a closed
     * instance.
     */
    private QuotesManager quotesManager;

    /**
     * Opens a new Realm instance and a QuotesManager bound to it when there is none or isClosed() is true.
     * onStop closes the instance, so every later query must pass through here first.
     */
    private void ensureInitialized() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
            quotesManager = new QuotesManager(realm);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sq_adapter_quote, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        extra = (TextView) view.findViewById(R.id.quote_extra);
        last = (TextView) view.findViewById(R.id.quote_last);
        name = (TextView) view.findViewById(R.id.quote_name);
        symbol = (TextView) view.findViewById(R.id.quote_symbol);
        variation = (VariationView) view.findViewById(R.id.quote_variation);
        FloatingActionButton tradeButton = (FloatingActionButton) view.findViewById(R.id.quote_trade);
        if (tradeButton != null) {
            // The trade action is always hidden in this fragment.
            tradeButton.hide();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a late listener call skips the views instead of touching a destroyed
        // hierarchy.
        extra = null;
        last = null;
        name = null;
        symbol = null;
        variation = null;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        ensureInitialized();

        // A key already set by changeQuote wins over the arguments. When arguments exist but carry
        // no key, the default empty string is still passed to setKey.
        String key = this.key;
        if (key == null) {
            Bundle args = getArguments();
            if (args != null) {
                key = args.getString("model:quote_key", "");
            }
        }
        if (key != null) {
            setKey(key);
        }
    }

    @Override
    public void onStop() {
        // Listeners come off the quote before its Realm closes, since a closed instance
        // invalidates the quote.
        if (quote != null && quote.isValid()) {
            quote.removeAllChangeListeners();
        }
        realm.close();
        super.onStop();
    }

    @Override
    public boolean supportQuote(Quote quote) {
        // Every quote is accepted by this component.
        return true;
    }

    @Override
    public void changeQuote(Quote quote) {
        // Only the key is kept, and setKey re-queries it in this fragment's own Realm.
        if (quote.isValid()) {
            setKey(quote.getKey());
        }
    }

    private void setKey(String key) {
        ensureInitialized();
        this.key = key;
        // When no quote matches the key, the key is still stored, but the previous quote and its
        // listener stay in place.
        Quote managedQuote = quotesManager.getQuote(key, quoteListener);
        if (managedQuote != null) {
            replaceQuote(managedQuote);
        }
    }

    public void setFullquote(@Nullable TradingMaskFullquote tradingMaskFullquote) {
        if (tradingMaskFullquote == null) {
            return;
        }
        ensureInitialized();

        // Merges the fullquote into the current quote. The listener is then called directly so the
        // views update at once instead of waiting for a Realm notification.
        Quote updatedQuote = Quote.from(realm, quote, tradingMaskFullquote);
        updatedQuote.addChangeListener(quoteListener);
        replaceQuote(updatedQuote);
        quoteListener.onChange(updatedQuote);
    }

    private void replaceQuote(Quote newQuote) {
        // Drops every listener on the previous quote, so only the new quote drives the views.
        if (quote != null && quote.isValid()) {
            quote.removeAllChangeListeners();
        }

        this.quote = newQuote;
    }

    @Override
    public FragmentSide getFragmentSide() {
        return FragmentSide.LEFT;
    }

    @Override
    public void requestNewData() {
        // No request is sent while the key is null or empty.
        if (!TextUtils.isEmpty(key)) {
            Services.info(QuotesServices.class)
                    .getQuotes(QuotesListType.QUOTES, key)
                    .enqueue(this);
        }
    }

    @Override
    public void onResponse(@NonNull Call<List<Quote>> call, @NonNull Response<List<Quote>> response) {
        // The parent's refresh indicator is reset on both success and error responses.
        Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }
        if (response.isSuccessful()) {
            List<Quote> quotes = response.body();
            if (quotes != null && !quotes.isEmpty()) {
                // After onStop the field Realm is closed, so the quotes are saved through a
                // short-lived instance that try-with-resources closes. The method then returns
                // without touching the views.
                if (realm == null || realm.isClosed()) {
                    try (final Realm savingRealm = Realm.getDefaultInstance()) {
                        new QuotesManager(savingRealm).saveQuotes(quotes);
                    }
                    return;
                }
                ensureInitialized();
                quotesManager.saveQuotes(quotes);
                // When the extension reports that the held quote needs a reload, setKey re-queries
                // it and reattaches the listener.
                if (RealmObjectExtensionKt.isReloadNeeded(quote)) {
                    String key = this.key;
                    if (key != null) {
                        setKey(key);
                    }
                }
            }
        } else {
            final String toolbarTitle = parent instanceof QuoteDetailFragment
                    ? ((QuoteDetailFragment) parent).getToolbarTitle()
                    : "";
            // Opens its own Realm and reads the quote without a listener. It detaches a copy so
            // the object outlives the closed instance, then reopens the quote detail screen with
            // it.
            Runnable retryAction = () -> {
                final String key = this.key;
                if (key == null) {
                    return;
                }
                try (final Realm realm = Realm.getDefaultInstance()) {
                    final QuotesManager quotesManager = new QuotesManager(realm);
                    final Quote quote = quotesManager.getQuote(key, null);
                    final Quote detachedQuote = quotesManager.getDetachedObjects(quote);
                    Mivetix.getInstance().displayQuoteDetail(detachedQuote, toolbarTitle);
                }
            };

            NetworkRequestHelper.getInstance().handleCommonErrors(
                    getContext(), response, call, this, retryAction
            );
        }
    }

    @Override
    public void onFailure(@NonNull Call<List<Quote>> call, @NonNull Throwable t) {
        Fragment parent = getParentFragment();
        if (parent instanceof ContainerFragment) {
            ((ContainerFragment) parent).updateRefreshLayoutState();
        }

        // Transport failures only reset the refresh state and hand the error to the shared helper.
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

}
