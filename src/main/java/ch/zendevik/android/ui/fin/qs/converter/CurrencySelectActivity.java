/*
 * Screen that lists currencies to pick from, configured by intent extras. readExtras takes a
 * preselected currency, a placeholder id and two filter flags. setupList then builds the list from
 * them and shows it in a RecyclerView through CurrencyAdapter. Because setupList depends on the
 * flags and on selectedCurrency, readExtras must run before it. The lifecycle overrides and the
 * item click handler are native.
 */
package ch.zendevik.android.ui.fin.qs.converter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import ch.zendevik.android.R;
import ch.zendevik.android.auth.AppComponent;
import ch.zendevik.android.core.Currency;
import ch.zendevik.android.core.CurrencyManager;
import ch.zendevik.android.ui.common.FilterOptions;
import ch.zendevik.android.ui.common.activity.NavigationSection;
import ch.zendevik.android.ui.common.activity.ZendeVikBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class CurrencySelectActivity extends ZendeVikBaseActivity {
    static { System.loadLibrary("mfjava"); }

    @Inject
    CurrencyManager currencyRepository;

    private List<Currency> currencies;
    private CurrencyAdapter adapter;
    private Currency selectedCurrency;
    private String placeholderId;
    private boolean onlyChfUsdEur = false;
    private boolean onlyExchangeCurrencies = false;
    /**
     * An anonymous inner class, so it holds this activity. setupList hands it to the adapter it
     * builds.
     */
    private CurrencyAdapter.OnItemClickListener itemClickListener = new CurrencyAdapter.OnItemClickListener() {
        static { System.loadLibrary("mfjava"); }

        @Override
        public native void a(View view, int position);
    };

    /**
     * Each key is read only when present, so a missing extra keeps the field default: null for the
     * currency and the placeholder, false for both flags. A null bundle leaves all four at those
     * defaults.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("selected_currency")) {
                // The cast throws ClassCastException if the extra holds a different Serializable
                // type.
                selectedCurrency = (Currency) extras.getSerializable("selected_currency");
            }
            if (extras.containsKey("selected_currency_placeholder_id")) {
                placeholderId = extras.getString("selected_currency_placeholder_id");
            }
            if (extras.containsKey("only_chf_usd_eur")) {
                onlyChfUsdEur = extras.getBoolean("only_chf_usd_eur");
            }
            if (extras.containsKey("only_exchange_currencies")) {
                onlyExchangeCurrencies = extras.getBoolean("only_exchange_currencies");
            }
        }
    }

    /**
     * The filters are checked in order, so when both flags are true the CHF/EUR/USD branch wins
     * and the repository is not consulted. With neither flag set, every Currency constant is
     * listed.
     */
    private void setupList() {
        currencies = new ArrayList<>();
        if (onlyChfUsdEur) {
            // The order is fixed as CHF, EUR, USD, whatever the order of the enum constants.
            currencies.add(Currency.CHF);
            currencies.add(Currency.EUR);
            currencies.add(Currency.USD);
        } else if (onlyExchangeCurrencies) {
            // addAll copies the elements into the new ArrayList, so later changes to the
            // repository's list do not reach this one. A null result would make addAll throw
            // NullPointerException.
            List exchangeCurrencies = currencyRepository.getCurrencies();
            currencies.addAll(exchangeCurrencies);
        } else {
            // This replaces the ArrayList made above with a fixed-size list backed by a fresh
            // values() array.
            currencies = Arrays.asList(Currency.values());
        }
        RecyclerView listView = (RecyclerView) findViewById(R.id.currencies_list);
        adapter = new CurrencyAdapter(currencies, selectedCurrency, this, itemClickListener);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerItemDecoration(this, 1));
        listView.setAdapter(adapter);
        // indexOf returns -1 when selectedCurrency is null or absent from the filtered list, so
        // scrollToPosition then receives -1. For example, a selected USD is absent when
        // only_exchange_currencies is set and the repository list lacks USD.
        listView.scrollToPosition(currencies.indexOf(selectedCurrency));
    }

    @Override
    public native void a(AppComponent appComponent);

    @Override
    public native void a(Bundle bundle);

    @Override
    public native int b();

    @Override
    public native String i();

    @Override
    public native FilterOptions k();

    @Override
    public native NavigationSection j();

    static native String access$3700(CurrencySelectActivity activity);

    static native List access$3800(CurrencySelectActivity activity);
}
