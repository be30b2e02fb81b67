package com.mivetix.android.framework.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mivetix.android.framework.R;
import com.mivetix.android.framework.helper.Preferences;
import com.mivetix.android.framework.model.account.Asset;
import com.mivetix.android.framework.model.quote.Quote;

/**
 * This view is made to show a HBox with an 'X%' or 'X.YZ' depending of the selected mode.
 *
 * The class persists the clicked mode by the user with {@link Preferences}.
 *
 * This view is able to adopt the UI of another one coming from {@link Quote} or {@link Asset}
 *
 * This View uses an internal BroadcastReceiver that allows to update synchronously the mode between multiple instances
 * of {@link VariationView} in the same app.
 */
@SuppressWarnings("unused")
public class VariationView extends LinearLayout implements View.OnClickListener {

    /**
     * All instances in the app refresh when this action arrives.
     */
    public static final String ACTION_DISPLAY_CHANGED = "variation_view:display_changed";

    private int variationColor;
    private TextView valueView;
    private String valueAbsolute;
    private String valuePercent;

    public enum DisplayMode {
        PERCENT, VALUE
    }

    /**
     * The intent's content is ignored. The mode is read again from Preferences.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateView();
        }
    };

    /*
    * Constructors
    * */

    /**
     * Basic constructor.
     * For programmatic purposes.
     *
     * @param context the {@link Context}
     */
    public VariationView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor, based on the XML tag view.
     * Called when instantiating from an xml resource.
     *
     * @param context the {@link Context} from the resources
     * @param attrs   the {@link AttributeSet} from the res/attrs.xml
     */
    public VariationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Constructor, based on custom style defined on your application style.
     * Called when instantiating from an xml resource and when a style is specified.
     *
     * @param context      the {@link Context} from the resources
     * @param attrs        the {@link AttributeSet} from the res/attrs.xml
     * @param defStyleAttr the custome style definition
     */
    public VariationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /*
    * Private methods
    * */

    static String getReadableValue(String value) {
        // Null or empty gives "-". A string of only whitespace trims to an empty text, not "-".
        return value == null || value.isEmpty() ? "-" : value.trim();
    }

    /**
     * Initialize the view
     *
     * @param context the Context
     */
    private void init(Context context) {
        if (context == null) {
            return;
        }

        LayoutInflater.from(context).inflate(R.layout.sq_quote_variation, this, true);

        valueView = (TextView) findViewById(R.id.variation_value);
        setOnClickListener(this);
    }

    private void updateView() {
        if (valueView != null) {
            Drawable background = valueView.getBackground();
            if (background != null) {
                // The background is tinted with the current variationColor on every update.
                background.setColorFilter(variationColor, PorterDuff.Mode.SRC_ATOP);
            }

            // The mode comes from Preferences each time, so every refreshed instance shows the
            // same mode.
            if (DisplayMode.PERCENT.equals(Preferences.getInstance().getVariationDisplayMode())) {
                valueView.setText(getReadableValue(valuePercent));
            } else {
                valueView.setText(getReadableValue(valueAbsolute));
            }
        }
    }

    public CharSequence getCurrentValue() {
        if (valueView != null) {
            return valueView.getText();
        }
        return "";
    }

    public int getVariationColor() {
        return variationColor;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // This is paired with the call in onDetachedFromWindow on the same receiver, so mode
        // changes arrive only while the view is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter(ACTION_DISPLAY_CHANGED));
    }

    @Override
    public void onClick(View v) {
        DisplayMode currentMode = Preferences.getInstance().getVariationDisplayMode();
        DisplayMode mode;
        if (DisplayMode.PERCENT.equals(currentMode)) {
            mode = DisplayMode.VALUE;
        } else {
            mode = DisplayMode.PERCENT;
        }

        // The mode is saved before the action is sent so that the receivers read the new mode.
        Preferences.getInstance().saveVariationDisplayMode(mode);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(ACTION_DISPLAY_CHANGED));

        // This refreshes this view directly instead of relying on the action.
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // This happens before super, while the context is still the one used when attaching.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);

        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight);

        // Keep the first measured height as the minimum height
        if (oldHeight == 0) {
            // The first measured height becomes the floor, so a 48px first layout never shrinks
            // later. The requestLayout is posted because this runs inside a layout pass.
            setMinimumHeight(newHeight);
            post(this::requestLayout);
        }
    }

    /*
    * Public method
    * */

    public void setAsset(Asset asset) {
        if (asset == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        valueAbsolute = asset.getGain();
        valuePercent = asset.getGainPercent();

        int variationColorRes;
        int gainVariation = asset.getGainVariation();
        // The sign of gainVariation picks red, gray or green.
        if (gainVariation < 0) {
            variationColorRes = R.color.sq_red;
        } else if (gainVariation == 0) {
            variationColorRes = R.color.sq_gray;
        } else {
            variationColorRes = R.color.sq_green;
        }

        if (variationColorRes > 0) {
            variationColor = androidx.core.content.ContextCompat.getColor(getContext(), variationColorRes);
        }
        updateView();
    }

    public void setQuote(Quote quote) {
        if (quote == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        valueAbsolute = quote.getLastChange();
        valuePercent = quote.getReadableLastChangePercent();

        int variationColorRes = Quote.getVariationColorRes(quote);
        // A non-positive resource keeps the previous variationColor.
        if (variationColorRes > 0) {
            variationColor = androidx.core.content.ContextCompat.getColor(getContext(), variationColorRes);
        }
        updateView();
    }
}
