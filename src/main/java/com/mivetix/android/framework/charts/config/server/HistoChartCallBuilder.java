/*
 * Builds the Retrofit call for historical chart data from a security key, a period and a
 * frequency.
 */
package com.mivetix.android.framework.charts.config.server;

import com.mivetix.android.framework.charts.model.time.Frequency;
import com.mivetix.android.framework.charts.model.time.Period;
import com.mivetix.android.framework.charts.network.ChartsServices;
import com.mivetix.android.framework.network.Services;

import retrofit2.Call;

import okhttp3.ResponseBody;

public final class HistoChartCallBuilder {
	private final String key;
	private Integer frequencyValue;
	private Frequency.FrequencyType frequencyType;
	
	/**
	 * These three are always null, so getHistoData always receives null for the last date, close
	 * and volume multiplier.
	 */
	private static final Long lastDate = null;
	private static final Float lastClose = null;
	private static final Integer lastVolumeMultiplier = null;
	
	private int periodValue;
	private Period.PeriodType periodType;
	
	HistoChartCallBuilder(String key) {
		super();
		this.key = key;
	}
	
	public HistoChartCallBuilder withPeriod(int value, Period.PeriodType type) {
		periodValue = value;
		periodType = type;
		return this;
	}
	
	public HistoChartCallBuilder withFrequency(Integer value, Frequency.FrequencyType type) {
		frequencyValue = value;
		frequencyType = type;
		return this;
	}
	
	public Call<ResponseBody> build() {
		// withFrequency and withPeriod must be called with non-null types before build, because
		// toParameter is called on both; if withPeriod is never called, periodValue goes out as 0.
		return Services.ws(ChartsServices.class).getHistoData(key, lastDate , lastClose , lastVolumeMultiplier , frequencyValue, frequencyType.toParameter(), periodValue, periodType.toParameter());
	}
}
