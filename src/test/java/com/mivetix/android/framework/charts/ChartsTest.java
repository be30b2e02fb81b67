package com.mivetix.android.framework.charts;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.charts.fragment.ChartFragment;
import com.mivetix.android.framework.charts.fragment.ChartSettingsFragment;
import com.mivetix.android.framework.charts.fragment.NumberPickerFragment;
import com.mivetix.android.framework.charts.model.ChartEntry;
import com.mivetix.android.framework.charts.model.ChartModel;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.model.quote.QuotesListAction;
import com.mivetix.android.framework.quotes.fragment.QuoteDetailFragment;
import com.mivetix.android.framework.quotes.fragment.SortableQuotesListFragment;

import org.junit.Before;
import org.junit.Test;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A quote's chart in full screen, drawn from the stand-in server's price history, and the chart
 * settings.
 */
public class ChartsTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    /** The closes of each chart stored for Nestle (one a period and frequency), by time. */
    private List<List<Float>> closes() {
        final List<List<Float>> charts = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            for (ChartModel chart : realm.where(ChartModel.class).equalTo("key", "CH0038863350_4_CHF").findAll()) {
                final List<Float> closes = new ArrayList<>();
                for (ChartEntry entry : chart.getPoints()) {
                    closes.add(entry.getClose());
                }
                charts.add(closes);
            }
        }
        return charts;
    }

    private void showMonth() {
        ((ViewGroup) ((ViewGroup) host.activity.findViewById(R.id.chart_periods)).getChildAt(0)).getChildAt(2).performClick();
    }

    private void openNestleChart() {
        Mivetix.getInstance().displayQuotesList(QuotesListAction.SMI);
        host.waitForFragment(SortableQuotesListFragment.class);
        final ListView list = host.activity.findViewById(android.R.id.list);
        host.waitUntil("the SMI", () -> list.getAdapter() != null && list.getAdapter().getCount() >= 4);
        list.performItemClick(list, 0, 0);
        host.waitForFragment(QuoteDetailFragment.class);
        host.waitUntil("the chart", () -> host.activity.findViewById(R.id.chart) != null);
        host.activity.findViewById(R.id.chart).performClick();
        host.waitUntil("the full-screen chart", () -> host.fragment(ChartFragment.class) != null && host.fragment(QuoteDetailFragment.class) == null);
    }

    @Test
    public void fullScreenChartIsDrawnFromThePriceHistory() {
        openNestleChart();
        host.waitUntil("the day's chart", () -> closes().contains(Arrays.asList(98.5f)));
        showMonth();

        host.waitUntil("the month's chart", () -> closes().contains(Arrays.asList(94.1f, 95.02f, 96.4f, 97.1f, 97.9f, 98.5f)));
    }

    @Test
    public void chartSettingsAreKept() {
        openNestleChart();
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.chart_settings, 0);
        final View settings = host.waitForFragment(ChartSettingsFragment.class).requireView();
        final Spinner type = settings.findViewById(R.id.chart_type_spinner);
        assertEquals("Line", type.getAdapter().getItem(0));
        assertEquals("Candlestick", type.getAdapter().getItem(1));
        final ViewGroup frequencies = settings.findViewById(R.id.frequency_container);
        final Spinner month = frequencies.getChildAt(2).findViewById(R.id.frequency_value);
        assertEquals("1M", ((TextView) frequencies.getChildAt(2).findViewById(R.id.period_label)).getText().toString());
        assertEquals("Reset chart frequencies", ((TextView) settings.findViewById(R.id.frequency_reset)).getText().toString());
        for (int i = 0; i < month.getAdapter().getCount(); i++) {
            if (month.getAdapter().getItem(i).equals("1 week")) {
                month.setSelection(i);
            }
        }
        host.idle();
        Mivetix.getInstance().goBack();
        host.waitForFragment(ChartFragment.class);
        showMonth();

        host.waitUntil("the month's chart by week", () -> closes().contains(Arrays.asList(97.9f, 98.5f)));
    }

    @Test
    public void parameterPickerOutlivesTheSettingsRecreation() {
        openNestleChart();
        ((Toolbar) host.activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.chart_settings, 0);
        final ChartSettingsFragment settings = host.waitForFragment(ChartSettingsFragment.class);
        settings.requireView().findViewById(R.id.parameter_value).performClick();
        host.waitForFragment(NumberPickerFragment.class);
        // The settings are recreated from their saved state with the picker open, as after a rotation
        final FragmentManager manager = settings.getParentFragmentManager();
        final ChartSettingsFragment recreated = new ChartSettingsFragment();
        recreated.setInitialSavedState(manager.saveFragmentInstanceState(settings));
        manager.beginTransaction().replace(settings.getId(), recreated, settings.getTag()).commitNow();

        final Dialog picker = host.waitForFragment(NumberPickerFragment.class).requireDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker)).setValue(21);
        picker.findViewById(R.id.button_save).performClick();
        host.idle();
        assertEquals("21", ((TextView) recreated.requireView().findViewById(R.id.parameter_value)).getText().toString());
    }
}
