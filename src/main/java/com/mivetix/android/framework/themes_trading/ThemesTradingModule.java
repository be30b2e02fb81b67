/*
 * Opens the trading-theme screens as full-screen fragments, and only when the WhiteLabel
 * themesTrading flag is set. handle dispatches by ability. The single-theme path checks its
 * argument and passes only the theme id to the fragment, in a Bundle. The list path starts a fresh
 * list fragment with no arguments.
 */
package com.mivetix.android.framework.themes_trading;

import android.os.Bundle;

import com.mivetix.android.framework.Mivetix;
import com.mivetix.android.framework.config.WhiteLabel;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.themes_trading.fragment.TradingThemeFragment;
import com.mivetix.android.framework.themes_trading.fragment.TradingThemesFragment;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;

import io.realm.RealmObject;

public class ThemesTradingModule implements Module {

	@Override
	public boolean can(final Module.Ability ability) {
		// Only these two abilities are claimed; handle silently ignores any other ability.
		return ability == Module.Ability.DISPLAY_TRADING_THEME || ability == Module.Ability.DISPLAY_TRADING_THEMES;
	}

	/**
	 * Returns without showing anything if extraData is null or empty, the themesTrading flag is
	 * off, or the first element is not a TradingTheme or fails RealmObject.isValid. Elements after the
	 * first are ignored.
	 */
	void displayTradingTheme(Object... extraData) {
		if (extraData == null || extraData.length < 1 || !(WhiteLabel.getInstance().themesTrading)) {
			return;
		}

		Object model = extraData[0];
		if (!(model instanceof TradingTheme)) {
			return;
		}

		TradingTheme theme = (TradingTheme) model;
		if (!RealmObject.isValid(theme)) {
			return;
		}

		Bundle args = new Bundle();
		// Only the id is passed, so the receiving fragment has to look the theme up again by this
		// key.
		args.putString("model:trading_theme:id", theme.getThemeId());

		TradingThemeFragment fragment = new TradingThemeFragment();
		fragment.setArguments(args);

		Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, fragment, "trading_theme");
	}

	void displayTradingThemes() {
		if (WhiteLabel.getInstance().themesTrading) {
			// Unlike the single-theme screen, the list is started with a null tag.
			Mivetix.getInstance().startFragment(Mivetix.FragmentPosition.FULLSCREEN, new TradingThemesFragment(), null);
		}
	}

	@Override
	public void handle(final Ability ability, final Object... extraData) {
		if (ability == Module.Ability.DISPLAY_TRADING_THEME) {
			displayTradingTheme(extraData);
		} else if (ability == Module.Ability.DISPLAY_TRADING_THEMES) {
			// extraData is not forwarded, because the list screen takes no input.
			displayTradingThemes();
		}
	}

}
