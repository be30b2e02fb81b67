/*
 * Binds TradingTheme items into grid cells and turns a tap on a cell into a DISPLAY_TRADING_THEME
 * request for that theme. The constructor stores the caller's list and id set by reference. The
 * list fragment passes its visibleThemes list and then clears, refills and sorts it in place
 * before calling notifyDataSetChanged. A theme whose id is in the set gets the new tag, and themes
 * that fail RealmObject.isValid are drawn as blank cells.
 */
package com.mivetix.android.framework.themes_trading.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.mivetix.android.framework.R;
import com.mivetix.android.framework.databinding.Setters;
import com.mivetix.android.framework.interfaces.Module;
import com.mivetix.android.framework.themes_trading.ThemesTradingModule;
import com.mivetix.android.framework.themes_trading.model.TradingTheme;

import io.realm.RealmObject;

import java.util.List;
import java.util.Set;

public class TradingThemesAdapter extends RecyclerView.Adapter<TradingThemesAdapter.ViewHolder> {

	/**
	 * Ids of themes to mark with the new tag; membership is tested against getThemeId for each
	 * bound item.
	 */
	private final Set<String> newThemesIds;
	/**
	 * Read on every bind and click, so its size and order must match what was last notified to the
	 * RecyclerView.
	 */
	private final List<TradingTheme> themes;

	public TradingThemesAdapter(List<TradingTheme> themes, Set<String> newThemesIds) {
		this.newThemesIds = newThemesIds;
		this.themes = themes;
	}

	@Override
	public int getItemCount() {
		return themes.size();
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Views are reused, so every view set here must also be reset in the invalid branch below,
		// or old content would leak into the cell.
		TradingTheme theme = themes.get(position);
		// When the check fails, the holder is cleared so it does not show what a recycled view
		// showed before.
		if (!RealmObject.isValid(theme)) {
			holder.themeCategories.setText(null);
			holder.themeImage.setContentDescription(null);
			Setters.setImageFromUrl(holder.themeImage, null, Color.TRANSPARENT);
			holder.themePerformance.setText(null);
			holder.themeRisk.setText(null);
			holder.themeTerm.setText(null);
			holder.themeTitle.setText(null);
			holder.themeNewTag.setVisibility(View.GONE);
			// INVISIBLE rather than GONE keeps the chip's space in the layout, so cells with and
			// without a structured product keep the same size.
			holder.themeStructuredProduct.setVisibility(View.INVISIBLE);
			return;
		}

		holder.themeCategories.setText(TradingTheme.getCategories(theme));
		holder.themeImage.setContentDescription(theme.getImageTitle());
		holder.themePerformance.setText(TradingTheme.getFormattedPerformance(theme));
		holder.themeRisk.setText(TradingTheme.getRiskLabel(theme));
		holder.themeTerm.setText(TradingTheme.getTermLabel(theme));
		holder.themeTitle.setSelected(true);
		holder.themeTitle.setText(theme.getTitle());

		// The theme colour goes with the image URL here, where the blank cell above passes
		// Color.TRANSPARENT.
		int color = TradingTheme.getColorInt(theme);
		Setters.setImageFromUrl(holder.themeImage, theme.getImageUrl(), color);

		// Both visibility branches are set explicitly because a recycled holder may still show the
		// other state.
		if (newThemesIds.contains(theme.getThemeId())) {
			holder.themeNewTag.setVisibility(View.VISIBLE);
		} else {
			holder.themeNewTag.setVisibility(View.GONE);
		}
		if (theme.hasStructuredProduct()) {
			holder.themeStructuredProduct.setVisibility(View.VISIBLE);
		} else {
			holder.themeStructuredProduct.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
			.from(parent.getContext())
			.inflate(R.layout.sq_adapter_trading_theme, parent, false);

		return new ViewHolder(view);
	}

	public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		private final TextView themeCategories;
		private final ImageView themeImage;
		private final FrameLayout themeNewTag;
		private final TextView themePerformance;
		private final TextView themeRisk;
		private final Chip themeStructuredProduct;
		private final TextView themeTerm;
		private final TextView themeTitle;

		private ViewHolder(View view) {
			super(view);

			// The whole cell is the click target; the holder itself handles the tap.
			view.setOnClickListener(this);

			themeCategories = view.findViewById(R.id.theme_categories);
			themeImage = view.findViewById(R.id.theme_image);
			themeNewTag = view.findViewById(R.id.theme_new_tag);
			themePerformance = view.findViewById(R.id.theme_performance);
			themeRisk = view.findViewById(R.id.theme_risk);
			themeStructuredProduct = view.findViewById(R.id.theme_structured_product);
			themeTerm = view.findViewById(R.id.theme_term);
			themeTitle = view.findViewById(R.id.theme_title);

			// The tag's background comes from code rather than the layout.
			themeNewTag.setBackgroundResource(R.drawable.sq_trading_theme_new_tag);
		}

		@Override
		public void onClick(View v) {
			// getAdapterPosition returns -1 when the holder is not bound to a position, and the
			// list may have shrunk since binding; both cases are dropped.
			int position = getAdapterPosition();
			if (position < 0 || position >= themes.size()) {
				return;
			}

			TradingTheme theme = themes.get(position);
			// The module holds no fields, so a new instance per tap is enough. handle still
			// applies the flag check and the Realm validity check before anything opens.
			new ThemesTradingModule().handle(Module.Ability.DISPLAY_TRADING_THEME, theme);
		}

	}

}
