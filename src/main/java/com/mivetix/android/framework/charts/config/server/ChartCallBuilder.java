/*
 * Entry builder: withSecurity stores the key, then one of three methods hands it to a
 * chart-specific builder, so the key must be set first. Only intradayCandlestickChart presets a
 * pixel width, 200.
 */
package com.mivetix.android.framework.charts.config.server;

public final class ChartCallBuilder {

    private String key;

    private ChartCallBuilder() {
    }

    public static ChartCallBuilder create() {
        return new ChartCallBuilder();
    }

    public HistoChartCallBuilder histoCandlestickChart() {
        return new HistoChartCallBuilder(key);
    }

    public IntradayChartCallBuilder intradayCandlestickChart() {
        return new IntradayChartCallBuilder(key).withPixelWidth(200);
    }

    public IntradayChartCallBuilder intradayLineChart() {
        return new IntradayChartCallBuilder(key);
    }

    public ChartCallBuilder withSecurity(String key) {
        this.key = key;
        return this;
    }
}
