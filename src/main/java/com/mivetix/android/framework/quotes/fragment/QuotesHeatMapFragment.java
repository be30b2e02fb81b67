/*
 * Shows quotes as a heat map: it fetches a quote list over the network, stores it in a Realm, and
 * fills a popup for one entry with that quote's name, symbol, last price, variation, trade button
 * and an intraday line chart. The Realm and QuotesManager are created in onStart and the Realm is
 * closed in onStop, so sendRequest and onResponse depend on that lifecycle window. The popup chart
 * first shows any ChartModel already cached in Realm, then asks ChartService for fresh data, which
 * comes back through onReady or onError. Arguments read in onActivityCreated choose the list
 * action, market and personal page that the quote request covers.
 */
package com.mivetix.android.framework.quotes.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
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
import com.mivetix.android.framework.model.PersonalPage;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.model.quote.QuoteHeatMapEntry;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.network.Services;
import com.mivetix.android.framework.quotes.manager.QuotesManager;
import com.mivetix.android.framework.quotes.model.QuotesMarket;
import com.mivetix.android.framework.quotes.network.QuotesServices;
import com.mivetix.android.framework.view.HeatMapView;
import com.mivetix.android.framework.view.VariationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.realm.Realm;

import java.util.List;

/**
 * The fragment is its own click listener for the popup detail view, chart listener for
 * ChartService and Retrofit callback for the quote list request.
 */
public class QuotesHeatMapFragment extends HeatMapFragment implements
        android.view.View.OnClickListener
        , ChartModelListener, Callback<List<Quote>> {

    private Realm realm;
    private QuotesManager quotesManager;
    /**
     * Stays FAVORITES when there are no arguments or the arguments carry no action.
     */
    private QuotesListAction action = QuotesListAction.FAVORITES;
    private QuotesMarket market;
    private PersonalPage personalPage;

    //chart code
    private final ChartOptions options = new ChartOptions();
    /**
     * A single service built with this fragment as listener, so requestChart can cancel the
     * previous popup's chart request before it starts a new one.
     */
    private final ChartService chartService = new ChartService(this);
    private ProgressBar chartLoading;
    private TextView chartError;
    /**
     * Chart view fields are reassigned each time a popup is bound, so onReady and onError always
     * update the most recently bound popup.
     */
    private CombinedChart chart;
    private FinancialCharts chartWrapper;


    @Override
    protected void bindEntryToPopup(HeatMapView.HeatMapEntry entry, View content) {
        // Entries of any other type leave the popup exactly as it was inflated.
        if (!(entry instanceof QuoteHeatMapEntry)) {
            return;
        }
        final Quote quote = ((QuoteHeatMapEntry) entry).getQuote();
        // A null or invalid quote also leaves the popup unfilled, and no chart request is made.
        if (quote == null || !quote.isValid()) {
            return;
        }

        final View detailView = content.findViewById(R.id.quote_detail);
        final TextView extraView = content.findViewById(R.id.quote_extra);
        final TextView lastView = content.findViewById(R.id.quote_last);
        final TextView nameView = content.findViewById(R.id.quote_name);
        final TextView symbolView = content.findViewById(R.id.quote_symbol);
        final FloatingActionButton tradeItButton = content.findViewById(R.id.quote_trade);
        final VariationView variationView = content.findViewById(R.id.quote_variation);
        // Kept in fields rather than locals because the chart callbacks run later and need these
        // views.
        chart = content.findViewById(R.id.quote_chart);
        chartError = content.findViewById(R.id.chart_error);
        chartLoading = content.findViewById(R.id.chart_loading);

        //retrieve from realm
        if (chart != null) {
            String key = quote.getKey();
            chartWrapper = new FinancialCharts(chart, null, chart.getContext(), options);


            // The cache id is built from the quote key, current period and default-aware
            // frequency, the same three values requestChart hands to the service callback.
            ChartModel chartModel = new ChartManager(realm).getChart(ChartModel.serializeId(key, options.getCurrentPeriod(), options.getPeriodFrequencyWithDefault()));
            if (chartWrapper != null) {
                if (chartModel != null) {
                    chartWrapper.setData(chartModel);
                    chartWrapper.invalidate();
                }
            }
            // The request runs even when cached data was drawn, so fresher data replaces it in
            // onReady.
            requestChart(key);
        }

        if (detailView != null) {
            detailView.setOnClickListener(this);
            detailView.setTag(quote);
        }

        if (extraView != null) {

            // Currencies hide both the extra line and the name row, and the symbol slot shows the
            // name instead.
            if (Quote.isCurrency(quote)) {
                extraView.setVisibility(View.GONE);
            } else {
                extraView.setText(Quote.getExtraMessage(null, quote));
                extraView.setVisibility(View.VISIBLE);
            }
        }

        if (lastView != null) {
            lastView.setText(Quote.getFormattedLast(quote));
        }

        if (nameView != null) {
            if (Quote.isCurrency(quote)) {
                nameView.setVisibility(View.GONE);
            } else {
                nameView.setText(Quote.getNameOrMessage(quote));
                nameView.setTextColor(Quote.getNameColor(quote, nameView.getContext()));
                nameView.setVisibility(View.VISIBLE);
            }
        }

        if (symbolView != null) {
            if (Quote.isCurrency(quote)) {
                symbolView.setText(Quote.getName(quote));
            } else {
                symbolView.setText(quote.getSymbol());
            }
        }

        if (tradeItButton != null) {
            TradeItManager.getInstance().setTradeIt(tradeItButton, quote, "h");
            // The trade button shows only when the tradable value equals 2; any other value hides
            // it.
            tradeItButton.setVisibility(quote.getTradable() == 2 ? View.VISIBLE : View.GONE);
        }

        if (variationView != null) {
            variationView.setQuote(quote);
        }
    }

    private void requestChart(String quoteKey) {
        // A chart not yet laid out reports width 0, so 0 becomes 1000 and the server still gets a
        // usable pixel width.
        int pixelWidth = chart != null ? chart.getWidth() : 0;
        if (pixelWidth == 0) {
            //use 1000 as a default value when the chart has no width yet
            pixelWidth = 1000;
        }
        // Drops any chart request still running for a previously shown popup.
        chartService.cancel();

        // Asks for a one-day intraday line chart sized to the chart's pixel width.
        ChartCallBuilder.create()
                .withSecurity(quoteKey)
                .intradayLineChart()
                .withDays(1)
                .withPixelWidth(pixelWidth)
                .build()
                .enqueue(chartService.newCallback(getContext(), quoteKey,
                        options.getCurrentPeriod(), options.getPeriodFrequencyWithDefault()));
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.sq_heat_map_quote_popup;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Bundle args = getArguments();

        if (args != null) {
            // The key names must match the ones used when these arguments are put into the bundle.
            final QuotesListAction action =
                    (QuotesListAction) args.getSerializable("model:quotes:action");

            if (action != null) {
                this.action = action;
            } else {
                this.action = QuotesListAction.FAVORITES;
            }

            // Market and personal page stay null when absent and are passed as null to the
            // request.
            market = (QuotesMarket) args.getSerializable("model:quotes_market");

            personalPage = (PersonalPage) args.getParcelable("model:personal_page");
        }
    }

    @Override
    public void onClick(View v) {
        final Object tag = v.getTag();

        // isAdded guards getString, which needs the fragment to be attached to an activity.
        if (tag instanceof Quote && isAdded()) {
            Mivetix.getInstance().displayQuoteDetail((Quote) tag,
                    getString(R.string.sq_heat_map), Mivetix.FragmentPosition.FULLSCREEN);
        }
    }

    @Override
    public void onError(ErrorType errorType) {
        // Swaps the chart for the error text and stops the loading indicator; every view is
        // null-checked because no popup may have been bound yet.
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
    public void onFailure(Call<List<Quote>> call, Throwable t) {
        NetworkRequestHelper.getInstance().handleFailure(getContext(), t);
    }

    @Override
    public void onReady(ChartModel chart) {

        if (this.chart != null) {
            // A model with no points is shown as an error, passing no error type.
            if (chart.getPoints().isEmpty()) {
                onError(null);
                return;
            }

            // Reveals the chart, which onError may have hidden for an earlier request.
            this.chart.setVisibility(View.VISIBLE);
            if (chartError != null) {
                chartError.setVisibility(View.GONE);
            }

            if (chartLoading != null) {
                chartLoading.setVisibility(View.GONE);
            }

            if (chartWrapper != null) {
                chartWrapper.setData(chart);
                chartWrapper.invalidate();
            }
        }
    }

    @Override
    public void onResponse(Call<List<Quote>> call, Response<List<Quote>> response) {
        // Non-success HTTP responses go to the shared error handler, with this fragment passed
        // along with the call.
        if (!response.isSuccessful()) {
            NetworkRequestHelper.getInstance().handleCommonErrors(getActivity(), response, call,
                    this, null);
            return;
        }

        // A response that arrives after onStop finds the realm closed and saves nothing.
        if (realm == null || realm.isClosed()) {
            return;
        }

        List<Quote> mQuotes = response.body();
        quotesManager.saveQuotes(mQuotes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Realm instance each start, matched by the close in onStop.
        realm = Realm.getDefaultInstance();
        quotesManager = new QuotesManager(realm);

        //chart code
        options.setCurrentPeriod(Period.INTRADAY);
        options.setCurrentFrequency(PeriodParameter.getDefaultFrequency(options.getCurrentPeriod()));
    }

    @Override
    public void onStop() {
        // After this close the manager's Realm is unusable until onStart opens a new one.
        realm.close();
        super.onStop();
    }

    @Override
    protected void sendRequest(boolean manual) {

        // When the manager returns no call, nothing is enqueued and no response arrives.
        Call<List<Quote>> quotesListNetworkCall = quotesManager
                .getQuotesListNetworkCall(Services.info(QuotesServices.class), action, market, personalPage);
        if (quotesListNetworkCall != null) {
            quotesListNetworkCall.enqueue(this);
        }
    }

    public QuotesHeatMapFragment() {
        super();
        // Fills the inherited auto-refresh field with a manager built around this fragment.
        autoRefreshManager = new AutoRefreshManager(this);
    }
}
