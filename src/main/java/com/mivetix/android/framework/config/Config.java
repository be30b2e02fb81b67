/*
 * Builds one shared settings object at class load from the "config" properties, reading each value
 * once with a fallback default. The base set is loaded first only to find the environment name.
 * When that name is non-empty the set is reloaded for it, and every other value is read from the
 * reloaded set.
 */
package com.mivetix.android.framework.config;

import android.text.TextUtils;

import com.mivetix.android.framework.helper.PropertiesHelper;

import java.util.Properties;

public final class Config {
    private static final Config INSTANCE = new Config();

    public final String application;
    /**
     * autoRefresh and dynamicCharts are not final, so they can be changed at runtime on the one
     * shared instance.
     */
    public boolean autoRefresh;
    public final long autoRefreshInterval;
    public final int chatBotId;
    public String dynamicCharts;
    public final String environment;
    public final int moversCount;
    public final int newsCount;
    public final int orderBookDepth;
    public final int paidPricesCount;
    public final String platform;
    public final String platformFormatted;
    public final int privateMessageMaxLength;
    public final int quoteNewsCount;

    private Config() {
        Properties prop = PropertiesHelper.loadProperties("config", "");
        String environment = prop.getProperty("sq.config.environment", "");
        // The environment field keeps the name read from the base set, even if the reloaded set
        // holds a different one.
        if (!TextUtils.isEmpty(environment)) {
            prop = PropertiesHelper.loadProperties("config", environment);
        }

        this.application = prop.getProperty("sq.config.application", "");
        this.autoRefresh = Boolean.parseBoolean(prop.getProperty("sq.config.auto_refresh", "true"));
        // A value that is not a number makes the parse throw NumberFormatException during static
        // initialisation, so the first use of Config fails with ExceptionInInitializerError.
        this.autoRefreshInterval = Long.parseLong(prop.getProperty("sq.config.auto_refresh_interval", "7000"));
        this.chatBotId = Integer.parseInt(prop.getProperty("sq.config.chat_bot_id", "0"));
        this.dynamicCharts = prop.getProperty("sq.config.dynamic_charts", "");
        this.environment = environment;
        this.moversCount = Integer.parseInt(prop.getProperty("sq.config.movers_count", "16"));
        this.newsCount = Integer.parseInt(prop.getProperty("sq.config.news_count", "15"));
        this.orderBookDepth = Integer.parseInt(prop.getProperty("sq.config.order_book_depth", "5"));
        this.paidPricesCount = Integer.parseInt(prop.getProperty("sq.config.paid_prices_count", "7"));
        this.platform = prop.getProperty("sq.config.platform", "");
        this.platformFormatted = prop.getProperty("sq.config.platform_formatted", "");
        this.privateMessageMaxLength = Integer.parseInt(prop.getProperty("sq.config.private_message_max_length", "50"));
        this.quoteNewsCount = Integer.parseInt(prop.getProperty("sq.config.quote_news_count", "5"));
    }

    public static Config getInstance() {
        return INSTANCE;
    }
}
