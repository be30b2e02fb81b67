/*
 * Loads the "urls" properties for the environment named in Config and keeps each URL or path
 * string in a final field of one shared instance. Every key falls back to the empty string, so a
 * missing entry shows up as an empty URL rather than an exception. Most endpoints come as a base
 * and path pair read from separate keys.
 */
package com.mivetix.android.framework.config;

import com.mivetix.android.framework.helper.PropertiesHelper;

import java.util.Properties;

public final class Urls {
    /**
     * Built eagerly during class initialisation; every getInstance call returns this same object.
     */
    private static final Urls INSTANCE = new Urls();

    public final String accountBase;
    public final String accountPath;
    public final String infoBase;
    public final String infoPath;
    public final String infoPremiumBase;
    public final String infoPremiumPath;
    public final String newsPath;
    public final String newsPremiumPath;
    public final String pulseBase;
    public final String pulsePath;
    public final String rescue;
    public final String secure;
    public final String tradingBase;
    public final String tradingPath;
    public final String tradingWeb;
    public final String wsBase;
    public final String wsPath;
    public final String wsPremiumBase;
    public final String wsPremiumPath;

    private Urls() {
        // Calling Config.getInstance here forces Config to initialise first, so its environment
        // lookup runs before any URL is read; an empty environment name is passed on unchanged.
        Properties prop = PropertiesHelper.loadProperties("urls", Config.getInstance().environment);
        this.accountBase = prop.getProperty("sq.urls.account.base", "");
        this.accountPath = prop.getProperty("sq.urls.account.path", "");
        this.infoBase = prop.getProperty("sq.urls.info.base", "");
        this.infoPath = prop.getProperty("sq.urls.info.path", "");
        this.infoPremiumBase = prop.getProperty("sq.urls.info_premium.base", "");
        this.infoPremiumPath = prop.getProperty("sq.urls.info_premium.path", "");
        this.newsPath = prop.getProperty("sq.urls.news.path", "");
        this.newsPremiumPath = prop.getProperty("sq.urls.news_premium.path", "");
        this.pulseBase = prop.getProperty("sq.urls.pulse.base", "");
        this.pulsePath = prop.getProperty("sq.urls.pulse.path", "");
        this.rescue = prop.getProperty("sq.urls.rescue", "");
        this.secure = prop.getProperty("sq.urls.secure", "");
        this.tradingBase = prop.getProperty("sq.urls.trading.base", "");
        this.tradingPath = prop.getProperty("sq.urls.trading.path", "");
        this.tradingWeb = prop.getProperty("sq.urls.trading_web", "");
        this.wsBase = prop.getProperty("sq.urls.ws.base", "");
        this.wsPath = prop.getProperty("sq.urls.ws.path", "");
        this.wsPremiumBase = prop.getProperty("sq.urls.ws_premium.base", "");
        this.wsPremiumPath = prop.getProperty("sq.urls.ws_premium.path", "");
    }

    public static Urls getInstance() {
        return INSTANCE;
    }
}
