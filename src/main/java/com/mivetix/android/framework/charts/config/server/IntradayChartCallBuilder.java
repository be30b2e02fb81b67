/*
 * Builds the Retrofit call for intraday chart data; the detail duration is always 60 and the
 * detail time always null.
 */
package com.mivetix.android.framework.charts.config.server;

import com.mivetix.android.framework.charts.network.ChartsServices;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class IntradayChartCallBuilder {
	private static final int DETAIL_DURATION = 60;
	private static final Integer DETAIL_TIME = null;
	
	private final String key;
	
	/**
	 * -1 marks days and pixelWidth as not yet set, and build refuses either one at -1.
	 */
	private int days = -1;
	private Integer frequency;
	private int pixelWidth = -1;
	
	IntradayChartCallBuilder(String key) {
		super();
		this.key = key;
	}
	
	public IntradayChartCallBuilder withFrequency(int value) {
		frequency = value;
		return this;
	}
	
	public IntradayChartCallBuilder withPixelWidth(int value) {
		if (value < 0) {
			throw new IllegalArgumentException();
		}
		pixelWidth = value;
		return this;
	}
	
	public IntradayChartCallBuilder withDays(int value) {
		days = value;
		return this;
	}
	
	public Call<ResponseBody> build() {
		// frequency may stay null, but days and pixelWidth must be set; for example,
		// intradayLineChart().withDays(1).build() throws because pixelWidth is still -1.
		if (days == -1 || pixelWidth == -1) {
			throw new IllegalStateException("Missing days (" + days +") or pixelWidth (" + pixelWidth + ") value");
		}
		return Services.ws(ChartsServices.class).getIntradayData(key, days, DETAIL_DURATION, DETAIL_TIME, frequency, pixelWidth);
	}
}
