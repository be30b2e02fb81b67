package com.mivetix.android.framework.themes_trading;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.Rows;
import com.mivetix.android.framework.example.StandInHost;
import com.mivetix.android.framework.example.StandInTest;
import com.mivetix.android.framework.themes_trading.fragment.TradingThemeFragment;
import com.mivetix.android.framework.themes_trading.fragment.TradingThemesFragment;

import org.junit.Before;
import org.junit.Test;

/**
 * Investment themes: their performance computed from their shares' prices, and a theme's shares.
 */
public class TradingThemesTest extends StandInTest {

    @Before
    public void setUp() {
        host = StandInHost.start();
    }

    @Test
    public void themesShowTheirPerformanceAndAThemeItsShares() {
        Mivetix.getInstance().displayTradingThemes();
        host.waitForFragment(TradingThemesFragment.class);
        host.waitForText("Swiss health care");
        final View themes = host.activity.findViewById(com.mivetix.android.framework.R.id.trading_themes);
        assertTrue(Rows.of(themes).toString(), Rows.of(themes).contains("Technology | 3.61% | Mid risk | Mid term | Big tech"));
        View theme = host.findText("Big tech");
        while (!theme.hasOnClickListeners()) {
            theme = (View) theme.getParent();
        }
        theme.performClick();

        host.waitForFragment(TradingThemeFragment.class);
        host.waitForText("Weight 40.00%");
        assertTrue(host.screen(), host.findText("Microsoft Corp") != null && host.findText("1.10%") != null);
    }
}
