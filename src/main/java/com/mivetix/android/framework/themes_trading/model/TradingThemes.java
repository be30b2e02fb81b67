/*
 * Holds a list of trading themes, exposed through one getter and no setter.
 */
package com.mivetix.android.framework.themes_trading.model;

import java.util.List;

public class TradingThemes {

    private List<TradingTheme> investmentThemes;

    public List<TradingTheme> getInvestmentThemes() {
        return investmentThemes;
    }
}
