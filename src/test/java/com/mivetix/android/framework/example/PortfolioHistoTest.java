package com.mivetix.android.framework.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.fragment.PortfolioHistoFragment;
import com.mivetix.android.framework.account.util.AccountDataStorage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * The portfolio history, the account screen turned to landscape: the server's binary records (a day of the
 * instruments' price history each) drawn as the chart's securities and cash lines.
 */
public class PortfolioHistoTest extends StandInTest {

    @Test
    @Config(qualifiers = "+land")
    public void chartShowsThePortfolioOfEachDay() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountOverview();
        host.waitForFragment(PortfolioHistoFragment.class);
        final LineChart chart = (LineChart) host.view(R.id.chart);
        host.waitUntil("the chart", () -> chart.getData() != null);
        final LineData data = chart.getData();
        assertEquals(6, data.getDataSetByIndex(0).getEntryCount());
        // first day: 50 NESN at 94.10 + 20 AAPL at 182.50 USD at 0.88, and today's cash 15,316.50
        assertEquals(23233.50f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertEquals(15316.50f, data.getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);
        // last day: today's prices, the overview's total
        assertEquals(23589.02f, data.getDataSetByIndex(0).getEntryForIndex(5).getY(), 0.01f);
    }

    @Test
    @Config(qualifiers = "+land")
    public void chartShownAgainKeepsTheStoredDays() {
        host = StandInHost.loggedIn();
        Mivetix.getInstance().displayAccountOverview();
        final PortfolioHistoFragment first = host.waitForFragment(PortfolioHistoFragment.class);
        host.waitUntil("the chart", () -> ((LineChart) first.requireView().findViewById(R.id.chart)).getData() != null);
        // shown again, it asks only for the days after the stored ones: here none
        Mivetix.getInstance().displayAccountOverview();
        host.waitUntil("the chart shown again", () -> host.fragment(PortfolioHistoFragment.class) != null && host.fragment(PortfolioHistoFragment.class) != first);
        host.waitForRequests();
        final LineData data = ((LineChart) host.view(R.id.chart)).getData();
        assertEquals(6, data == null ? 0 : data.getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void historyCutOffInTheDownloadIsClearedByTheNextAnswer() {
        final AccountDataStorage storage = new AccountDataStorage(RuntimeEnvironment.getApplication(), null);
        // the connection drops after the first six bytes of a record
        final FilterInputStream cutOff = new FilterInputStream(new ByteArrayInputStream(new byte[6])) {
            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                final int read = super.read(buffer, offset, length);
                if (read < 0) {
                    throw new IOException("connection reset");
                }
                return read;
            }
        };
        assertThrows(IOException.class, () -> storage.savePortfolioHisto(cutOff, 1733702400L));
        assertTrue(storage.shouldClearPortfolioHisto(1733702400L));
    }
}
