/*
 * Fills list rows from Asset items, with one value column whose content depends on an AssetDisplay
 * mode. The mode starts as TOTAL_VALUE and is reloaded from AccountPreferences on every
 * notifyDataSetChanged, so a preference change only appears after that call. getView recycles rows
 * through a ViewHolder kept in the view tag and fills only the fields the inflated layout actually
 * contains.
 */
package com.mivetix.android.framework.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.account.helper.AccountPreferences;
import com.mivetix.android.framework.account.model.AssetDisplay;
import com.mivetix.android.framework.manager.TradeItManager;
import com.mivetix.android.framework.model.account.Asset;
import com.mivetix.android.framework.model.quote.Quote;
import com.mivetix.android.framework.view.VariationView;

import java.util.List;

public class AssetsAdapter extends ArrayAdapter<Asset> {

	/**
	 * Remains TOTAL_VALUE until notifyDataSetChanged is first called, whatever the stored
	 * preference is.
	 */
	private AssetDisplay assetDisplay = AssetDisplay.TOTAL_VALUE;
	private LayoutInflater layoutInflater;

	public AssetsAdapter(Context context, List<Asset> assets) {
		// Resource id 0 is passed because getView inflates its own layout and never uses
		// ArrayAdapter's default row.
		super(context, 0, assets);
		layoutInflater = LayoutInflater.from(context);
	}

	/**
	 * Maps the display mode to the matching Asset text. A null asset or an unlisted mode yields an
	 * empty string, and a null mode throws in the switch. For example, with mode DAILY_CHANGE the
	 * result is asset.getVariation().
	 */
	static String getAssetLastValueForDisplayType(Asset asset, AssetDisplay assetDisplay) {
		//Error, no asset
		if (asset == null) {
			return "";
		}

		switch (assetDisplay) {
			case LAST:
				return asset.getLast();
			case UNIT_COST:
				return asset.getUnitPrice();
			case DAILY_CHANGE_PERCENT:
				return asset.getDailyChangePercentText();
			case DAILY_CHANGE:
				return asset.getVariation();
			case TOTAL_VALUE:
				return asset.getValue();
			default:
				return "";
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.sq_adapter_asset, parent, false);

			holder = new ViewHolder();
			holder.currency = convertView.findViewById(R.id.asset_currency);
			holder.last = convertView.findViewById(R.id.asset_last);
			holder.quantity = convertView.findViewById(R.id.asset_quantity);
			holder.symbol = convertView.findViewById(R.id.asset_symbol);
			holder.trade = convertView.findViewById(R.id.asset_trade);
			holder.variation = convertView.findViewById(R.id.asset_variation);

			// The holder is stored on the row so that recycled rows skip the findViewById lookups
			// in the else branch.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final Asset asset = getItem(position);

		String source = asset.getSource();

		if (holder.currency != null) {
			// In percent mode the currency column is hidden. The other branch must set VISIBLE
			// again because a recycled row may have been hidden earlier.
			if (assetDisplay == AssetDisplay.DAILY_CHANGE_PERCENT) {
				holder.currency.setVisibility(View.GONE);
			} else {
				holder.currency.setText(asset.getCurrency());
				holder.currency.setVisibility(View.VISIBLE);
			}
		}

		if (holder.last != null) {
			final String lastText = getAssetLastValueForDisplayType(asset, assetDisplay);
			holder.last.setText(lastText);
		}

		if (holder.quantity != null) {
			holder.quantity.setText(asset.getQuantity());
		}

		if (holder.symbol != null) {
			holder.symbol.setText(asset.getSymbol());
		}
		if (holder.variation != null) {
			holder.variation.setAsset(asset);
		}

		final String tradeSource;
		// A null or empty source falls back to "a" before it is handed to TradeItManager.
		if (TextUtils.isEmpty(source)) {
			tradeSource = "a";
		} else {
			tradeSource = source;
		}

		// Unlike the other fields, holder.trade is passed through without a null check.
		TradeItManager.getInstance().setTradeIt(holder.trade, Quote.from(asset), tradeSource);

		return convertView;
	}

	/**
	 * Update cached assets data before refreshing the display, so if we change the way the assets are displayed, they get refreshed
	 * too
	 */
	@Override
	public void notifyDataSetChanged() {
		// The mode is read before super.notifyDataSetChanged() so that the rows redrawn by that
		// call already use the new mode.
		assetDisplay = AccountPreferences.getInstance().getAssetsDisplay();
		super.notifyDataSetChanged();
	}

	private static class ViewHolder {
		public TextView currency;
		public TextView last;
		public TextView quantity;
		public TextView symbol;
		public FloatingActionButton trade;
		public VariationView variation;
	}
}
