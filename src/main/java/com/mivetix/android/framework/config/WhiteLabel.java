/*
 * Reads the feature switches for this white-label build from the "zendeVik" properties and stores
 * them in one shared instance built at class load. Each switch is a final boolean that defaults to
 * false, so a feature stays off unless its key is present and set to true. id is the only string
 * and defaults to empty. Callers read the flags through getInstance.
 */
package com.mivetix.android.framework.config;

import com.mivetix.android.framework.helper.PropertiesHelper;

import java.util.Properties;

public final class WhiteLabel {
    private static final WhiteLabel INSTANCE = new WhiteLabel();

    public final boolean bankAlerts;
    public final boolean cryptoCurrencies;
    public final boolean dailyTopNews;
    public final boolean exportFavorites;
    public final boolean flatFeeTrades;
    public final String id;
    public final boolean limitTradeByReferenceCurrency;
    public final boolean loginToViewTrade;
    public final boolean lombardLoan;
    public final boolean mailbox;
    public final boolean margin;
    public final boolean news;
    public final boolean newsAlerts;
    public final boolean newsImages;
    public final boolean newsRoom;
    public final boolean paymentCards;
    public final boolean payments;
    public final boolean portfolioHisto;
    public final boolean priceAlerts;
    public final boolean promotions;
    public final boolean pulse;
    public final boolean rescueMode;
    public final boolean sponsorNumber;
    public final boolean mivetixGo;
    public final boolean themesTrading;
    public final boolean useSmartLevel3;

    private WhiteLabel() {
        // Unlike Urls, this does not pass the environment from Config; the second argument is
        // always empty.
        Properties prop = PropertiesHelper.loadProperties("zendeVik", "");
        // Boolean.parseBoolean returns true only for "true" in any letter case, so "1" or "yes"
        // gives false, and a missing key falls back to the "false" default.
        this.bankAlerts = Boolean.parseBoolean(prop.getProperty("sq.white_label.bank_alerts", "false"));
        this.cryptoCurrencies = Boolean.parseBoolean(prop.getProperty("sq.white_label.crypto_currencies", "false"));
        this.dailyTopNews = Boolean.parseBoolean(prop.getProperty("sq.white_label.daily_top_news", "false"));
        this.exportFavorites = Boolean.parseBoolean(prop.getProperty("sq.white_label.export_favorites", "false"));
        // This key is written in camel case while the others use underscores, so the properties
        // file must spell it exactly as flatFeeTrades.
        this.flatFeeTrades = Boolean.parseBoolean(prop.getProperty("sq.white_label.flatFeeTrades", "false"));
        // The id is kept as the raw string, and an absent key leaves it empty rather than null.
        this.id = prop.getProperty("sq.white_label.id", "");
        this.limitTradeByReferenceCurrency = Boolean.parseBoolean(prop.getProperty("sq.white_label.limit_trade_by_reference_currency", "false"));
        this.loginToViewTrade = Boolean.parseBoolean(prop.getProperty("sq.white_label.login_to_view_trade", "false"));
        this.lombardLoan = Boolean.parseBoolean(prop.getProperty("sq.white_label.lombard_loan", "false"));
        this.mailbox = Boolean.parseBoolean(prop.getProperty("sq.white_label.mailbox", "false"));
        this.margin = Boolean.parseBoolean(prop.getProperty("sq.white_label.margin", "false"));
        this.news = Boolean.parseBoolean(prop.getProperty("sq.white_label.news", "false"));
        this.newsAlerts = Boolean.parseBoolean(prop.getProperty("sq.white_label.news_alerts", "false"));
        this.newsImages = Boolean.parseBoolean(prop.getProperty("sq.white_label.news_images", "false"));
        this.newsRoom = Boolean.parseBoolean(prop.getProperty("sq.white_label.news_room", "false"));
        this.paymentCards = Boolean.parseBoolean(prop.getProperty("sq.white_label.payment_cards", "false"));
        this.payments = Boolean.parseBoolean(prop.getProperty("sq.white_label.payments", "false"));
        this.portfolioHisto = Boolean.parseBoolean(prop.getProperty("sq.white_label.portfolio_histo", "false"));
        this.priceAlerts = Boolean.parseBoolean(prop.getProperty("sq.white_label.price_alerts", "false"));
        this.promotions = Boolean.parseBoolean(prop.getProperty("sq.white_label.promotions", "false"));
        this.pulse = Boolean.parseBoolean(prop.getProperty("sq.white_label.pulse", "false"));
        this.rescueMode = Boolean.parseBoolean(prop.getProperty("sq.white_label.rescue_mode", "false"));
        this.sponsorNumber = Boolean.parseBoolean(prop.getProperty("sq.white_label.sponsor_number", "false"));
        this.mivetixGo = Boolean.parseBoolean(prop.getProperty("sq.white_label.mivetix_go", "false"));
        this.themesTrading = Boolean.parseBoolean(prop.getProperty("sq.white_label.themes_trading", "false"));
        this.useSmartLevel3 = Boolean.parseBoolean(prop.getProperty("sq.white_label.use_smart_level3", "false"));
    }

    /**
     * Returns the instance built when the class was first loaded; the flags are final, so they
     * cannot change after that.
     */
    public static WhiteLabel getInstance() {
        return INSTANCE;
    }
}
