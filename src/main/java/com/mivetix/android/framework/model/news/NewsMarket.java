/*
 * News market categories, each paired with the string resource id of its label. toString yields
 * the lowercase constant name, for example DAILY_TOP_NEWS gives "daily_top_news".
 */
package com.mivetix.android.framework.model.news;

import com.mivetix.android.framework.R;

import java.util.Locale;

public enum NewsMarket {
	AGENDA(R.string.sq_market_agenda), ANY(R.string.sq_market_any), DAILY_TOP_NEWS(R.string.sq_market_daily_top_news),
	FR(R.string.sq_market_fr), GE(R.string.sq_market_de), SK(R.string.sq_market_sk), SW(R.string.sq_market_ch),
	US(R.string.sq_market_us_long), RUMOR(R.string.sq_market_rumors);

	public static final String BUNDLE_KEY = "model:news:market";

	private int textId;

	NewsMarket(int id) {
		this.textId = id;
	}

	public int getTextId() {
		return textId;
	}

	@Override
	public String toString() {
		return super.toString().toLowerCase(Locale.US);
	}
}
