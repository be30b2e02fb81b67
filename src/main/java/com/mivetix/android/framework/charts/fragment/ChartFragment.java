/*
 * Shows a price chart for one quote with a row of period buttons, either embedded or fullscreen
 * depending on the "chart:fullscreen" argument. onCreateView picks the selected period from saved
 * state, arguments or preferences, inflates the matching layout and wraps the chart views in
 * FinancialCharts. onStart then loads the quote from Realm by its key, and in fullscreen mode it
 * also starts a request. requestNewData draws any cached ChartModel straight away, then enqueues a
 * network call through ChartService, which holds this fragment as its ChartModelListener; onReady
 * and onError draw the result or an empty chart. The Realm instance is opened lazily by getRealm
 * and closed in onStop.
 */
package com.mivetix.android.framework.charts.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.charts.config.server.ChartCallBuilder;
import com.mivetix.android.framework.charts.config.server.IntradayChartCallBuilder;
import com.mivetix.android.framework.charts.data.ChartService;
import com.mivetix.android.framework.charts.helper.ChartsPreferences;
import com.mivetix.android.framework.charts.listener.ChartModelListener;
import com.mivetix.android.framework.charts.manager.ChartManager;
import com.mivetix.android.framework.charts.model.Chart;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.charts.model.chart.ChartOptions;
import com.mivetix.android.framework.charts.model.chart.FinancialCharts;
import com.mivetix.android.framework.charts.model.time.Frequency;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.manager.StatusBarManager;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.view.HorizontalButtonList;

import io.realm.RealmObject;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class ChartFragment extends Fragment
        implements View.OnClickListener, ChartModelListener, HorizontalButtonList.OnCheckedChangeListener {

    /**
     * View references are set in onCreateView and cleared in onDestroyView, so callbacks that
     * arrive after the view is gone skip all UI work.
     */
    private CombinedChart chartView;
    private HorizontalButtonList chartPeriods;
    private ProgressBar chartLoading;
    /**
     * Shared state for the chart: period, type and fullscreen flags. requestNewData reads it, and
     * every path that hands data to chartWrapper pushes it there first.
     */
    private final ChartOptions options = new ChartOptions();
    /**
     * Key of the displayed quote, used for requests and passed on to the fullscreen chart. It
     * stays empty until onStart or changeQuote sets it.
     */
    private String key = "";

    //default parameters
    private static Map<String, Period> chartParametersArrayMap;
    private static List<String> chartParametersList;

    /**
     * A single service is kept per fragment, and requestNewData calls cancel() on it before it
     * enqueues each new call.
     */
    private final ChartService chartService = new ChartService(this);
    /**
     * Used only in fullscreen: it is set up in onActivityCreated, torn down in onDestroyView and
     * refreshed on every onReady.
     */
    private final StatusBarManager statusBarManager = new StatusBarManager();

    /**
     * Opened lazily by getRealm and closed in onStop; getRealm reopens it when it is closed, so a
     * restart after onStop works.
     */
    private Realm realm;

    /**
     * Null when the layout has no chart view, and again after onDestroyView.
     */
    private FinancialCharts chartWrapper;

    public ChartFragment() {
        // Needed for onCreateOptionsMenu to be called at all, though that method adds items only
        // in fullscreen mode.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The static map and list are shared by every instance and rebuilt when the localized
        // labels change. The list keeps the LinkedHashMap insertion order, and focusPeriodButton
        // uses its indexes as child positions in the button row.
        final Map<String, Period> currentChartParameters = setupChartParameters(getResources());
        if (!currentChartParameters.equals(chartParametersArrayMap)) {
            chartParametersArrayMap = currentChartParameters;
            chartParametersList = new ArrayList<>(chartParametersArrayMap.keySet());
        }

        // Preference values are defaults; the arguments and saved state read below can override
        // them.
        options.setCurrentPeriod(ChartsPreferences.getInstance().getDefaultPeriod());
        options.setType(ChartsPreferences.getInstance().getChartType());

        final Bundle bundle = getArguments();
        CharSequence chartSelectedPeriod = null;
        if (bundle != null) {
            options.setFullscreen(bundle.getBoolean("chart:fullscreen", false));
            chartSelectedPeriod = bundle.getCharSequence("chart:selected_period");
        }
        else {
            options.setType(ChartsPreferences.getInstance().getChartType());
            options.setFullday(ChartsPreferences.getInstance().isFullday());
        }

        // A saved period label overrides the one from the arguments.
        if (savedInstanceState != null) {
            chartSelectedPeriod = savedInstanceState.getCharSequence("chart:selected_period");
        }

        // Labels are localized, so a label saved under another language is not found here. In that
        // case the period from preferences or options stays in place, and findSelectedPeriod gives
        // its label in the current language, or null if no button matches it.
        if (chartSelectedPeriod != null && chartParametersArrayMap.containsKey(chartSelectedPeriod.toString())) {
            options.setCurrentPeriod(chartParametersArrayMap.get(chartSelectedPeriod.toString()));
        }
        else {
            chartSelectedPeriod = findSelectedPeriod();
        }

        final View v;
        if (options.getFullscreen()) {
            v = inflater.inflate(R.layout.sq_fragment_chart_fullscreen, container, false);
        }
        else {
            v = inflater.inflate(R.layout.sq_fragment_chart, container, false);
        }

        chartLoading = (ProgressBar) v.findViewById(R.id.chart_loading);
        chartPeriods = (HorizontalButtonList) v.findViewById(R.id.chart_periods);
        chartView = (CombinedChart) v.findViewById(R.id.chart);

        // The volume chart may be missing from a layout, so FinancialCharts and the click setup
        // below must accept null for it.
        CombinedChart volumeChartView = (CombinedChart) v.findViewById(R.id.chart_volume);
        RelativeLayout rLlayout = (RelativeLayout) v.findViewById(R.id.chart_layout);

        // chart period buttons
        if (chartPeriods != null) {
            chartPeriods.setAllowActiveItemSelection(true);
            chartPeriods.setDefaultValue(chartSelectedPeriod);
            chartPeriods.setOnCheckChangeListener(this);
            // Posted so the buttons have been laid out and have positions and widths before
            // focusPeriodButton measures them.
            chartPeriods.post(() -> focusPeriodButton());
        }

        // setup main chart parameters
        if (chartView != null) {
            chartView.setNoDataTextColor(ContextCompat.getColor(chartView.getContext(), R.color.sq_black));
            chartView.setNoDataTextTypeface(Chart.getFont());
            chartView.setOnClickListener(this);

            chartWrapper = new FinancialCharts(chartView, volumeChartView, chartView.getContext(), options);
        }

        if (volumeChartView != null) {
            volumeChartView.setOnClickListener(this);
        }

        // Both layouts must contain chart_layout, because it is used here without a null check.
        rLlayout.setOnClickListener(this);

        if (options.getFullscreen()) {
            // A height of 0 with weight 1 gives the chart area all the space left over in the
            // fullscreen LinearLayout.
            rLlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }

        updateEmptyChartMessage();
        return v;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        if (options.getFullscreen()) {
            // Clearing the menu removes items added before this one, so in fullscreen only the
            // chart menu remains.
            menu.clear();
            inflater.inflate(R.menu.sq_chart, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.refresh) {
            requestNewData();
            return true;
        }
        if (itemId == R.id.chart_settings) {
            displayChartParameters();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without arguments no quote key is set, so requests go out with an empty key.
        final Bundle args = getArguments();
        if (args != null) {
            final String quoteKey = args.getString("model:quote_key");
            if (quoteKey == null) {
                throw new IllegalArgumentException("Missing security key argument in ChartFragment arguments");
            }

            final Quote quote = getRealm().where(Quote.class)
                    .equalTo("key", quoteKey)
                    .findFirst();

            // changeQuote runs after this, so the fields it sets on options replace any values the
            // bundle gave them.
            options.setupFromBundle(args);

            if (quote != null) {
                changeQuote(quote);
            }
            else {
                // The quote is not in Realm yet: only the key is kept, and the per-quote indicator
                // and period parameters are not loaded.
                key = quoteKey;
            }
        }

        // In embedded mode nothing is requested here; the host has to call requestNewData.
        if (options.getFullscreen()) {
            requestNewData();
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (options.getFullscreen()) {
            //enable home button
            Mivetix.getInstance().displayHomeAsUp(getActivity(), true);
            statusBarManager.onCreateView(getActivity());
        }

    }

    @Override
    public void onDestroyView() {
        chartLoading = null;
        chartPeriods = null;
        chartView = null;
        chartWrapper = null;
        // The view references are dropped so late onReady and onError calls skip UI work instead
        // of touching a destroyed view.
        statusBarManager.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        if (realm != null) {
            // Closing the Realm also invalidates any Quote objects read from it; getRealm opens a
            // new instance on the next use.
            realm.close();
        }

        super.onStop();
    }

    @Override
    public void onClick(final View v) {
        // Only the embedded chart reacts to clicks. It opens the fullscreen chart with the same
        // argument keys that onCreateView and onStart read.
        if (!options.getFullscreen()) {
            final Bundle bundle = new Bundle();
            bundle.putString("model:quote_key", key);
            if (chartPeriods != null) {
                bundle.putCharSequence("chart:selected_period", chartPeriods.getCurrentValue().toString());
            }
            options.putDataInBundle(bundle);
            Mivetix.getInstance().displayChartFullScreen(bundle);
        }
    }

    @Override
    public void onReady(final ChartModel chartModel) {
        statusBarManager.refreshLastUpdateTime();

        final ChartModel readyChartModel;
        // A model with no valid point for the current chart type (candle or line) is treated as no
        // data, so the chart shows its no-data text.
        if (chartModel != null && chartModel.hasValidPoint(options.isCandleStick()))
            readyChartModel = chartModel;
        else
            readyChartModel = null;

        if (chartLoading != null) {
            chartLoading.setVisibility(View.GONE);
        }

        if (chartWrapper != null) {
            chartWrapper.setOptions(options);
            chartWrapper.setData(readyChartModel);
            chartWrapper.invalidate();
        }

    }

    /**
     * Logs the error and draws an empty chart. This replaces any cached model that requestNewData
     * drew before.
     */
    @Override
    public void onError(final ErrorType type) {
        if (type != null) {
            Log.d("ChartFragment.error", type.toString());
        }
        else {
            Log.d("ChartFragment.error", "(no error)");
        }

        if (chartLoading != null) {
            chartLoading.setVisibility(View.GONE);
        }

        if (chartWrapper != null) {
            chartWrapper.setOptions(options);
            chartWrapper.setData(null);
            chartWrapper.invalidate();
        }
    }

    @Override
    public void onCheckedChanged(final HorizontalButtonList view, final MaterialButton button) {

        if (button == null) {
            return;
        }

        // The button tag holds the period label. An unknown label leaves the period unchanged, but
        // the data is still fetched again.
        final String label = (String) button.getTag();

        if (chartParametersArrayMap != null && chartParametersArrayMap.containsKey(label)) {
            final Period newPeriod = chartParametersArrayMap.get(label);
            if (newPeriod != null) {
                options.setCurrentPeriod(newPeriod);
            }
        }

        updateEmptyChartMessage();
        requestNewData();
    }

    /**
     * Builds one of three request kinds from the current period and frequency, shows any cached
     * chart for the same key, period and frequency, then enqueues the call. The loading spinner
     * stays visible until onReady or onError hides it.
     */
    public void requestNewData() {

        final String quoteKey = key;
        if (chartLoading != null) {
            chartLoading.setVisibility(View.VISIBLE);
        }

        final Period period = options.getCurrentPeriod();
        final Frequency frequency = options.getPeriodFrequencyWithDefault();

        final int duration = period.getValue();
        final Period.PeriodType durationType = period.getType();
        final Integer barFrequency = frequency.getValue();
        final Frequency.FrequencyType barFrequencyType = frequency.getType();

        ChartCallBuilder chartCallBuilder = ChartCallBuilder.create().withSecurity(quoteKey);
        retrofit2.Call<ResponseBody> request;

        // DAY periods use the intraday endpoints: a line chart unless candlesticks or an overlay
        // are on, in which case candlesticks are requested.
        if (durationType == Period.PeriodType.DAY) {
            //Intraday
            if (!options.isCandleStick() && !options.hasOverlay()) {
                // A line chart needs the width: use the current chart width, at least 1000
                final int pixelWidth = Math.max(chartView != null ? chartView.getWidth() : 0, 1000);
                final IntradayChartCallBuilder lineChartCallBuilder = chartCallBuilder.intradayLineChart()
                        .withDays(duration)
                        .withPixelWidth(pixelWidth);

                // The frequency is sent only when it is an intraday type and not null; otherwise
                // the builder's own default applies.
                if (barFrequencyType.isIntradayFrequency() && barFrequency != null) {
                    lineChartCallBuilder.withFrequency(barFrequency);
                }

                request = lineChartCallBuilder.build();
            }
            else {
                // For candlesticks, specify range in days and frequency (in minutes)
                final int frequencyAsMinute;
                // Example: a frequency of 5 MINUTE gives 5, while an HOUR frequency, or a null
                // value, falls back to 1 minute.
                if (barFrequencyType == Frequency.FrequencyType.MINUTE && barFrequency != null) {
                    frequencyAsMinute = barFrequency;
                }
                else {
                    frequencyAsMinute = 1;
                }

                request = chartCallBuilder.intradayCandlestickChart()
                        .withDays(duration)
                        .withFrequency(frequencyAsMinute)
                        .build();
            }
        }
        else {
            //Histo
            request = chartCallBuilder.histoCandlestickChart()
                    .withFrequency(barFrequency, barFrequencyType)
                    .withPeriod(duration, durationType)
                    .build();
        }

        // The previous call is cancelled before the cache read and the new enqueue.
        chartService.cancel();
        final ChartManager manager = new ChartManager(getRealm());
        final ChartModel chartModel = manager.getChart(ChartModel.serializeId(quoteKey, period, frequency));
        // Unlike onReady, the cached model is drawn without a hasValidPoint check.
        if (chartWrapper != null && chartModel != null) {
            chartWrapper.setOptions(options);
            chartWrapper.setData(chartModel);
            chartWrapper.invalidate();
        }

        // The callback gets the same key, period and frequency that were used for the cache lookup
        // above.
        request.enqueue(chartService.newCallback(getContext(), quoteKey, period, frequency));
    }

    /**
     * Maps the localized button labels to their periods. Insertion order sets the button order and
     * the indexes used by focusPeriodButton. Null resources give an empty map. If two labels were
     * equal, the later put would replace the earlier period but keep the earlier position.
     */
    private static Map<String, Period> setupChartParameters(Resources resources) {
        final Map<String, Period> chartParametersArrayMap = new LinkedHashMap<>();

        if (resources != null) {
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_intraday), Period.INTRADAY);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_week_1), Period.FIVE_DAYS);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_months_1), Period.ONE_MONTH);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_months_3), Period.THREE_MONTHS);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_months_6), Period.SIX_MONTHS);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_year_1), Period.ONE_YEAR);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_years_5), Period.FIVE_YEARS);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_all), Period.ALL);
            chartParametersArrayMap.put(resources.getString(R.string.sq_period_year_to_date), Period.YTD);
        }

        return chartParametersArrayMap;
    }

    private void displayChartParameters() {
        final ChartSettingsFragment nextFragment = new ChartSettingsFragment();
        // Opens the chart settings screen as a fullscreen fragment tagged "chart_settings".
        Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, nextFragment, "chart_settings");
    }

    /**
     * Returns the first label whose period is the same object (==) as the current period, or null
     * when no label matches or the map is not built yet.
     */
    private String findSelectedPeriod() {
        if (chartParametersArrayMap != null) {
            for (final Map.Entry<String, Period> entry : chartParametersArrayMap.entrySet()) {
                if (options.getCurrentPeriod() == entry.getValue()) {
                    return entry.getKey();
                }
            }
        }

        return null;
    }

    private void focusPeriodButton() {
        // The context is null once the fragment is detached, and chartPeriods is null after
        // onDestroyView; the posted call can run in either state.
        if (getContext() == null || chartParametersList == null || chartPeriods == null) {
            Log.d("ChartFragment", "Could not focus period button!");
            return;
        }

        // Scroll so that the button of the current period is visible
        final String currentPeriod = findSelectedPeriod();
        final int index = chartParametersList.indexOf(currentPeriod);
        if (index >= 0) {
            // The buttons are expected inside the first child of chartPeriods, in the same order
            // as chartParametersList.
            final ViewGroup rootView = (ViewGroup) chartPeriods.getChildAt(0);
            if (rootView != null) {
                final View periodButton = rootView.getChildAt(index);
                if (periodButton != null) {
                    // Example: a button at left 600 and 120 wide, in a row 480 wide, gives 240, so
                    // the row scrolls until the button's right edge meets the visible edge. A
                    // button that is already fully visible gives a value of 0 or less, and the row
                    // does not scroll.
                    final int scrollOffset = periodButton.getLeft() + periodButton.getWidth() - chartPeriods.getWidth();
                    if (scrollOffset > 0) {
                        chartPeriods.scrollTo(scrollOffset, 0);
                    }
                }
            }
        }
    }

    private void updateActionBarTitle(Quote quote) {
        if (options.getFullscreen() && quote != null) {
            final ActionBar ab = ((AppCompatActivity)getActivity()).getSupportActionBar();
            // isLoaded guards against reading fields of a Realm object that is not loaded yet.
            if (ab != null && RealmObject.isLoaded(quote)) {
                if (Quote.isCurrency(quote)) {
                    ab.setTitle(Quote.getName(quote));
                }
                else {
                    ab.setTitle(quote.getSymbol());
                }
            }
        }
    }

    private void updateEmptyChartMessage() {
        if (chartView != null) {
            final int res;
            final Period period = options.getCurrentPeriod();
            // Only Period.INTRADAY gets the intraday message; every other period, FIVE_DAYS
            // included, gets the generic one.
            if (period == Period.INTRADAY) {
                res = R.string.sq_no_intraday_prices;
            }
            else {
                res = R.string.sq_no_prices;
            }
            chartView.setNoDataText(getString(res));
        }
    }

    public void changeQuote(Quote quote) {
        // An invalid quote is ignored, and key and options keep their previous values.
        if (quote.isValid()) {
            key = quote.getKey();
            final ChartManager manager = new ChartManager(getRealm());
            options.setIndicatorsParameters(manager.getChartIndicatorParameters(key));
            options.setPeriodParameters(manager.getChartPeriodParameters(key));
            // Currencies and DOTS quotes are shown with high-precision values.
            options.setNeedHighPrecisionValue(Quote.isCurrency(quote) || Quote.isDOTS(quote));
            options.setHasVolume(Quote.hasVolume(quote));
            // changeQuote does not request new data itself; callers follow it with requestNewData
            // when they need a refresh.
            updateActionBarTitle(quote);
        }
    }

    public Realm getRealm() {
        // A new instance is taken when the field is null or isClosed() returns true.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        return realm;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (chartPeriods != null) {
            // The saved label is read back in onCreateView, where it takes priority over the
            // arguments.
            outState.putCharSequence("chart:selected_period", chartPeriods.getCurrentValue());
        }
        options.putDataInBundle(outState);
    }
}
