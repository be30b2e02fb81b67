package com.mivetix.android.framework.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.model.news.NewsMarket;
import com.mivetix.android.framework.news.fragment.NewsDetailFragment;
import com.mivetix.android.framework.news.fragment.NewsListFragment;
import com.mivetix.android.framework.news.fragment.NewsRoomContentFragment;
import com.mivetix.android.framework.news.fragment.NewsRoomFragment;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * News lists, top news, an article with its quotes, and the newsroom (a report with its PDF),
 * against the stand-in server's news and reports.
 */
public class NewsTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    private ListView list() {
        return host.activity.findViewById(android.R.id.list);
    }

    /** The rows of the shown list of that id (0 while it isn't there). */
    private int quotes(int id) {
        final android.view.View list = host.activity.findViewById(id);
        return list == null ? 0 : Rows.of(list).size();
    }

    private List<String> rows(int count) {
        host.waitUntil(count + " rows", () -> list() != null && list().getAdapter() != null && list().getAdapter().getCount() >= count);
        return Rows.of(list());
    }

    @Test
    public void marketNewsAreTheRegionsFinanceNewsNewestFirst() {
        Mivetix.getInstance().displayNewsList(NewsMarket.SW);
        host.waitForFragment(NewsListFragment.class);

        // News 7001 and 7002 of data.json, each with its date
        final DateFormat date = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM);
        assertEquals(Arrays.asList(date.format(1733698800000L) + " | Nestle raises its dividend",
                date.format(1733612400000L) + " | Roche wins approval for a new drug"), rows(2));
    }

    @Test
    public void refreshedNewsShowTheirNewHeadline() {
        Mivetix.getInstance().displayNewsList(NewsMarket.SW);
        final NewsListFragment fragment = host.waitForFragment(NewsListFragment.class);
        rows(2);
        synchronized (host.server.state()) {
            host.server.state().find("news", "newsId", "7001").addProperty("headline", "Nestle raises its dividend again");
        }

        fragment.onRefresh();
        host.waitUntil("the new headline", () -> rows(2).get(0).endsWith("| Nestle raises its dividend again"));
    }

    @Test
    public void topNewsAreTheDaysTopNewsOfTheLanguage() {
        Mivetix.getInstance().displayNewsList(NewsMarket.DAILY_TOP_NEWS);
        host.waitForFragment(NewsListFragment.class);

        final List<String> rows = rows(1);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.toString(), rows.get(0).endsWith("| Nestle erhoeht die Dividende"));
    }

    @Test
    public void articleShowsItsHeadlineAndItsQuotes() {
        Mivetix.getInstance().displayNewsList(NewsMarket.SW);
        host.waitForFragment(NewsListFragment.class);
        rows(1);
        list().performItemClick(list(), 0, 0);

        host.waitForFragment(NewsDetailFragment.class);
        host.waitForText("Nestle raises its dividend");
        host.waitUntil("the article's quote", () -> quotes(com.mivetix.android.framework.R.id.quotes) == 1);
        assertEquals("CHF | 09.12.2024 | 98.50 | Nestle N | NESN | +0.61%",
                Rows.of(host.activity.findViewById(com.mivetix.android.framework.R.id.quotes)).get(0));
    }

    @Test
    public void newsroomListsTheReportsAndShowsOneWithItsBenchmarksAndItsPdf() throws IOException {
        Mivetix.getInstance().displayMorningNews();
        host.waitForText("Nestle and UBS lead the pre-market");
        Mivetix.getInstance().displayLiveAnalysis();
        host.waitForText("Roche slips after the open");
        Mivetix.getInstance().displayDailyMarketBrief();
        host.waitForFragment(NewsRoomFragment.class);
        host.waitForText("Swiss shares open higher");
        assertTrue(host.screen(), host.findText("Pharma weighs on the SMI") != null);
        android.view.View report = host.findText("Swiss shares open higher");
        while (!report.hasOnClickListeners()) {
            report = (android.view.View) report.getParent();
        }
        report.performClick();

        host.waitForFragment(NewsRoomContentFragment.class);
        host.waitForText("The SMI gains at the open, led by Nestle.");
        host.waitUntil("the benchmarks", () -> quotes(com.mivetix.android.framework.R.id.benchmarks_list) == 3);
        assertEquals("SMI | +0.51% | 11,950.40", Rows.of(host.activity.findViewById(com.mivetix.android.framework.R.id.benchmarks_list)).get(1));

        host.view(com.mivetix.android.framework.R.id.download).performClick();
        host.waitForRequests();
        final Intent viewer = shadowOf(host.activity).getNextStartedActivity();
        assertEquals("content://ch.zendevik.android.files/newsroom/DMB-1209.pdf", viewer.getDataString());
        final String pdf = host.read(viewer.getData());
        assertTrue(pdf, pdf.contains("(Swiss shares open higher)"));
    }
}
