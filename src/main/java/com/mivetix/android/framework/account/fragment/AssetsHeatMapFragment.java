/*
 * Shows the user's assets as a heat map, and tapping an entry fills a popup with its quote details
 * and an intraday line chart. sendRequest fetches the assets resource, and onResponse saves them
 * through AccountManager into the Realm that is opened in onStart and closed in onStop.
 * bindEntryToPopup first draws any chart already stored for the quote, then requests a fresh one.
 * ChartService reports back through onReady or onError, which switch between the chart, its error
 * text and its loading spinner. The popup's detail view opens the full quote screen via onClick.
 */
package com.mivetix.android.framework.account.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.account.manager.AccountManager;
import com.mivetix.android.framework.account.model.AccountData;
import com.mivetix.android.framework.account.model.QueryName;
import com.mivetix.android.framework.account.network.AccountServices;
import com.mivetix.android.framework.charts.config.server.ChartCallBuilder;
import com.mivetix.android.framework.charts.data.ChartService;
import com.mivetix.android.framework.charts.listener.ChartModelListener;
import com.mivetix.android.framework.charts.manager.ChartManager;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.charts.model.chart.ChartOptions;
import com.mivetix.android.framework.charts.model.chart.FinancialCharts;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.charts.model.time.PeriodParameter;
import com.mivetix.android.framework.fragment.HeatMapFragment;
import com.mivetix.android.framework.helper.NetworkRequestHelper;
import com.mivetix.android.framework.manager.AutoRefreshManager;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuoteHeatMapEntry;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.view.HeatMapView;
import com.mivetix.android.framework.view.VariationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;

public class AssetsHeatMapFragment extends HeatMapFragment implements View.OnClickListener, ChartModelListener, Callback<AccountData> {

    /**
     * Set to the intraday period with its default frequency in onStart. The same values build the
     * stored chart id and the chart request, so they must match.
     */
    private final ChartOptions options = new ChartOptions();
    private CombinedChart chart;
    private FinancialCharts chartWrapper;
    private TextView chartError;
    private ProgressBar chartLoading;
    private AccountManager accountManager;
    private Realm realm;

    /**
     * Built with this fragment as the listener, so chart results arrive in onReady and onError.
     */
    private final ChartService chartService = new ChartService(this);

    public AssetsHeatMapFragment() {
        super();

        autoRefreshManager = new AutoRefreshManager(AssetsHeatMapFragment.this);
    }

    /**
     * Uses the chart's laid-out width as the pixel width. It falls back to 1000 when there is no
     * chart or its width is still 0 before layout. The service's earlier request is cancelled
     * before the new one is enqueued.
     */
    private void requestChart(final String symbol) {
        int width = chart != null ? chart.getWidth() : 0;
        if (width == 0) {
            width = 1000;
        }
        chartService.cancel();
        ChartCallBuilder.create().withSecurity(symbol).intradayLineChart().withDays(1).withPixelWidth(width).build()
                .enqueue(chartService.newCallback(getContext(), symbol, options.getCurrentPeriod(),
                        options.getPeriodFrequencyWithDefault()));
    }

    @Override
    protected void bindEntryToPopup(final HeatMapView.HeatMapEntry entry, final View popup) {
        // Non-quote entries and invalid quotes leave the popup as inflated.
        if (!(entry instanceof QuoteHeatMapEntry)) {
            return;
        }

        Quote quote = ((QuoteHeatMapEntry) entry).getQuote();
        if ((quote == null) || !quote.isValid()) {
            return;
        }

        final TextView currency = (TextView) popup.findViewById(R.id.asset_currency);
        View detail = popup.findViewById(R.id.asset_detail);
        final TextView last = (TextView) popup.findViewById(R.id.asset_last);
        final TextView quantity = (TextView) popup.findViewById(R.id.asset_quantity);
        final TextView symbol = (TextView) popup.findViewById(R.id.asset_symbol);
        final TextView times = (TextView) popup.findViewById(R.id.asset_times);
        final FloatingActionButton trade = (FloatingActionButton) popup.findViewById(R.id.asset_trade);
        final VariationView variation = (VariationView) popup.findViewById(R.id.asset_variation);
        // The chart fields are reassigned on each bind, so later onReady and onError calls update
        // the most recently bound popup.
        chart = (CombinedChart) popup.findViewById(R.id.quote_chart);
        chartError = (TextView) popup.findViewById(R.id.chart_error);
        chartLoading = (ProgressBar) popup.findViewById(R.id.chart_loading);
        if (chart != null) {
            String key = quote.getKey();
            // Reads a stored chart from the Realm opened in onStart, using an id built from the
            // quote key, the period and the frequency. This draws a chart at once, and
            // requestChart then replaces it when fresh data arrives.
            ChartModel data = new ChartManager(realm).getChart(ChartModel.serializeId(key, options.getCurrentPeriod(),
                    options.getPeriodFrequencyWithDefault()));
            chartWrapper = new FinancialCharts(chart, null, popup.getContext(), options);
            chartWrapper.setData(data);
            chartWrapper.invalidate();
            requestChart(key);
        }
        if (currency != null) {
            currency.setText(quote.getCurrency());
        }
        if (detail != null) {
            detail.setOnClickListener(this);
            detail.setTag(quote);
        }
        if (last != null) {
            last.setText(quote.getLast());
        }
        // This popup hides quantity and times.
        if (quantity != null) {
            quantity.setVisibility(View.GONE);
        }
        if (symbol != null) {
            symbol.setText(quote.getSymbol());
        }
        if (times != null) {
            times.setVisibility(View.GONE);
        }
        if (trade != null) {
            TradeItManager.getInstance().setTradeIt(trade, quote, "h");
            if (quote.getTradable() == 2) {
                trade.show();
            } else {
                trade.hide();
            }
        }
        if (variation != null) {
            variation.setQuote(quote);
        }
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.sq_heat_map_asset_popup;
    }

    @Override
    public void onClick(final View view) {
        final Object tag = view.getTag();
        if (tag instanceof Quote) {
            Mivetix.getInstance().displayQuoteDetail((Quote) tag, getString(R.string.sq_heat_map),
                    Mivetix.FragmentPosition.FULLSCREEN);
        }
    }

    @Override
    public void onError(ErrorType errorType) {
        if (chart != null) {
            chart.setVisibility(View.GONE);
        }
        if (chartError != null) {
            chartError.setVisibility(View.VISIBLE);
        }
        if (chartLoading != null) {
            chartLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(final Call<AccountData> call, final Throwable t) {
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onReady(ChartModel data) {
        if ((data == null) || (chart == null)) {
            return;
        }

        // A chart with no points is shown as an error: chart hidden, error text shown and spinner
        // hidden. onError receives no error type here.
        if (data.getPoints().isEmpty()) {
            onError(null);
            return;
        }

        chart.setVisibility(View.VISIBLE);
        if (chartError != null) {
            chartError.setVisibility(View.GONE);
        }
        if (chartLoading != null) {
            chartLoading.setVisibility(View.GONE);
        }
        if (chartWrapper != null) {
            chartWrapper.setData(data);
            chartWrapper.invalidate();
        }
    }

    @Override
    public void onResponse(final Call<AccountData> call, final Response<AccountData> response) {
        // On an unsuccessful response, the call, this callback and a reference to
        // displayAssetsList go to the shared error handler.
        if (!response.isSuccessful()) {
            NetworkRequestHelper.getInstance().handleCommonErrors(getContext(), response, call, this,
                    Mivetix.getInstance()::displayAssetsList);
            return;
        }

        AccountData account = response.body();
        // Saves only while the Realm is open, so a response arriving after onStop is dropped.
        if ((account != null) && (realm != null) && !realm.isClosed()) {
            accountManager.saveAssets(account.getAssets());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A new Realm is opened on each start. AccountManager and the ChartManager in
        // bindEntryToPopup depend on it until onStop closes it.
        realm = Realm.getDefaultInstance();

        accountManager = new AccountManager(realm);

        options.setCurrentPeriod(Period.INTRADAY);
        options.setCurrentFrequency(PeriodParameter.getDefaultFrequency(options.getCurrentPeriod()));
    }

    @Override
    public void onStop() {
        realm.close();

        super.onStop();
    }

    @Override
    protected void sendRequest(final boolean bypassCache) {
        // Enqueues the assets query with this fragment as the Retrofit callback, so the result
        // lands in onResponse or onFailure.
        Services.account(AccountServices.class).queryResource(bypassCache, QueryName.assets).enqueue(this);
    }
}
