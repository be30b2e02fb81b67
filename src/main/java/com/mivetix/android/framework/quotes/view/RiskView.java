/*
 * Shows a horizontal row of numbered rounded squares, one for each step from 1 to a maximum, each
 * coloured from a fixed six-entry palette, with only the selected step fully opaque. Content is
 * set through setRange, which rebuilds every child on each call.
 */
package com.mivetix.android.framework.quotes.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.mivetix.android.framework.R;

import java.util.Arrays;

public class RiskView extends LinearLayout {

	/**
	 * Palette indexed by step minus one; steps beyond the sixth have no entry here.
	 */
	private static final int[] ACTIVE_COLORS = {R.color.sq_risk1, R.color.sq_risk2, R.color.sq_risk3, R.color.sq_risk4, R.color.sq_risk5, R.color.sq_risk6};

	public RiskView(Context context) {
		super(context);
		init();
	}

	public RiskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RiskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Indices outside the palette, such as 6 for a seventh step, fall back to white.
	 */
	private int getActiveColor(int index) {
		Context context = getContext();
		if (index >= 0 && index < ACTIVE_COLORS.length && context != null) {
			return ContextCompat.getColor(context, ACTIVE_COLORS[index]);
		}
		return Color.WHITE;
	}

	private void init() {
		setOrientation(HORIZONTAL);
	}

	/**
	 * For setRange(3, 6) six squares labelled 1 to 6 are added and only square 3 keeps full
	 * opacity. A value outside 1..maximumValue leaves every square faded, and a maximumValue of
	 * zero or less leaves the view empty.
	 */
	public void setRange(int value, int maximumValue) {
		Context context = getContext();
		Resources resources = getResources();
		if (context == null || resources == null) {
			return;
		}

		// Clearing first keeps repeated calls from stacking a second row after the first.
		removeAllViews();

		// The eight entries are x and y radii for the four corners, all set to the same radius.
		float[] outerRadii = new float[8];
		float cornerRadius = resources.getDimension(R.dimen.sq_risk_corner_radius);
		Arrays.fill(outerRadii, cornerRadius);

		// One shape is shared by all backgrounds, but each square gets its own ShapeDrawable so
		// its paint colour stays separate.
		final RoundRectShape shape = new RoundRectShape(outerRadii, null, null);
		int size = resources.getDimensionPixelSize(R.dimen.sq_risk_size);
		int marginLeft = resources.getDimensionPixelSize(R.dimen.sq_risk_margin_left);
		LayoutParams layoutParams = new LayoutParams(size, size);
		layoutParams.setMargins(marginLeft, 0, 0, 0);
		for (int i = 1; i <= maximumValue; i++) {
			TextView textView = new TextView(context);
			textView.setText(String.valueOf(i));
			textView.setTextColor(Color.BLACK);
			textView.setGravity(Gravity.CENTER);
			// Unselected steps are drawn at 20% opacity.
			if (i != value) {
				textView.setAlpha(0.2f);
			}

			ShapeDrawable background = new ShapeDrawable(shape);
			background.getPaint().setColor(getActiveColor(i - 1));
			ViewCompat.setBackground(textView, background);
			addView(textView, layoutParams);
		}
	}
}
