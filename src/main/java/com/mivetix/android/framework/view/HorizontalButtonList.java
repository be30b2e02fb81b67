/*
 * Shows a row of MaterialButtons that scrolls sideways, with one button per label inside a
 * horizontal LinearLayout, and keeps one of them styled as active. Every call to setKeys,
 * setLabels or setDefaultValue goes through update, which throws away all the buttons and builds
 * them again. The active button is the one whose key, or else whose label, equals the default
 * value. A click moves the active state, tells the listener and restyles every button. Padding
 * read from XML goes on each button, not on the scroll view.
 */
package com.mivetix.android.framework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.button.MaterialButton;
import com.mivetix.android.framework.R;

public class HorizontalButtonList extends HorizontalScrollView implements View.OnClickListener {

    /**
     * Callback to be invoked when a button is clicked on this view.
     */
    public interface OnCheckedChangeListener {

        /**
         * Called when a button is clicked.
         *
         * @param group The group in which the clicked button is.
         * @param button The clicked button.
         */
        void onCheckedChanged(HorizontalButtonList group, MaterialButton button);
    }

    /**
     * These text appearances are swapped on a button to mark it active or inactive. Only the text
     * style changes.
     */
    private static final int ACTIVE_STYLE = R.style.sq_TextButtonActive;
    private static final int DEFAULT_STYLE = R.style.sq_TextButtonInactive;

    /**
     * Built again on each update, one button per label and in label order. onClick restyles every
     * entry.
     */
    private MaterialButton[] buttons;
    /**
     * Points to the selected button, or null when there are no labels; getCurrentValue reads its
     * text.
     */
    private MaterialButton activeButton;
    /**
     * When false, a click on the button that is already active is ignored and the listener is not
     * called.
     */
    private boolean allowActiveItemSelection;
    /**
     * Compared with equals against the keys and then the labels. If it is null, update sets it to
     * the first key, or to the first label when there are no keys.
     */
    private Object defaultValue;
    private OnCheckedChangeListener listener;

    /**
     * Keys are optional and serve as button tags and identities. For an index past the end of
     * keys, the label is used instead.
     */
    private CharSequence[] keys;
    private CharSequence[] labels;

    /**
     * Filled from XML and applied to every button in update.
     */
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;

    public HorizontalButtonList(Context context) {

        super(context);
        // The arrays must be non-null before init, because update reads keys.length and
        // labels.length.
        this.buttons = new MaterialButton[]{};
        this.keys = new CharSequence[]{};
        this.labels = new CharSequence[]{};

        this.init(context, null, 0);
    }

    public HorizontalButtonList(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);
        this.buttons = new MaterialButton[]{};
        this.keys = new CharSequence[]{};
        this.labels = new CharSequence[]{};

        this.init(context, attributeSet, 0);
    }

    public HorizontalButtonList(Context context, AttributeSet attributeSet, int defStyle) {

        super(context, attributeSet, defStyle);
        this.buttons = new MaterialButton[]{};
        this.keys = new CharSequence[]{};
        this.labels = new CharSequence[]{};

        this.init(context, attributeSet, defStyle);
    }

    private void getXMLAttributes(Context context, AttributeSet attributeSet, int defStyle) {

        // The order of this array fixes the indices read below, so it has to match the
        // SqHorizontalButtonList styleable indices that are used to read the TypedArray.
        int[] id = new int[]{
                android.R.attr.entries,
                android.R.attr.padding,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom
        };

        TypedArray array = context.obtainStyledAttributes(attributeSet, id, defStyle, 0);

        if (array == null) {
            return;
        }

        if (array.hasValue(R.styleable.SqHorizontalButtonList_android_entries)) {
            this.labels = array.getTextArray(R.styleable.SqHorizontalButtonList_android_entries);
        }

        // A single padding value overrides the four side values.
        if (array.hasValue(R.styleable.SqHorizontalButtonList_android_padding)) {
            int padding = array.getDimensionPixelSize(R.styleable.SqHorizontalButtonList_android_padding, 0);
            this.paddingBottom = padding;
            this.paddingLeft = padding;
            this.paddingRight = padding;
            this.paddingTop = padding;
        } else {
            this.paddingBottom = array.getDimensionPixelSize(R.styleable.SqHorizontalButtonList_android_paddingBottom, 0);
            this.paddingLeft = array.getDimensionPixelSize(R.styleable.SqHorizontalButtonList_android_paddingLeft, 0);
            this.paddingRight = array.getDimensionPixelSize(R.styleable.SqHorizontalButtonList_android_paddingRight, 0);
            this.paddingTop = array.getDimensionPixelSize(R.styleable.SqHorizontalButtonList_android_paddingTop, 0);
        }

        // The scroll view's own padding is cleared because the padding values go on each button
        // instead.
        setPadding(0, 0, 0, 0);

        // The TypedArray is recycled so it can be reused; it must not be read after this call.
        array.recycle();
    }

    private void init(Context context, AttributeSet attributeSet, int defStyle) {

        // Fill viewport makes the button row stretch to the full width when it is narrower than
        // the view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        getXMLAttributes(context, attributeSet, defStyle);

        this.update();
    }

    /**
     * Returns true if the item is active, false otherwise. By default the active item is the one
     * which key or label matches the current value.
     *
     * @param index Index of the item to check.
     * @return true if the item is active, false otherwise.
     */
    private boolean isActive(int index) {

        CharSequence value = null;

        // A matching key wins first. Otherwise the label at the same index is compared. For
        // example, with keys {"a","b"}, labels {"A","B"} and a default of "B", index 1 fails on
        // key "b" and then matches on label "B".
        if (index >= 0 && index < this.keys.length) {
            value = this.keys[index];
            if (value != null && value.equals(this.defaultValue)) {
                return true;
            }
        }

        if (index >= 0 && index < this.labels.length) {
            value = this.labels[index];
        }

        return (value != null && value.equals(this.defaultValue));
    }

    /**
     * Update the view.
     */
    @SuppressLint("InflateParams")
    private void update() {

        // Each update starts from an empty view and no active button, so no reference to a button
        // that has been removed survives.
        this.removeAllViews();
        this.activeButton = null;

        Context context = this.getContext();

        // With no labels the view stays empty, and getCurrentValue returns "".
        if (context == null || this.labels == null || this.labels.length == 0) {
            return;
        }

        LinearLayout layout = new LinearLayout(context);
        layout.setBaselineAligned(false);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        // The chosen default is stored and kept across later rebuilds. If setLabels runs before
        // setKeys, the default becomes labels[0]. It still matches after keys arrive, because
        // isActive falls back to the labels.
        if (this.defaultValue == null) {
            if (this.keys.length > 0) {
                this.defaultValue = this.keys[0];
            } else {
                this.defaultValue = this.labels[0];
            }
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        this.buttons = new MaterialButton[this.labels.length];
        for (int i = 0; i < this.labels.length; i++) {
            View buttonHolder = inflater.inflate(R.layout.sq_horizontal_button_list, this, false);
            MaterialButton button = (MaterialButton) buttonHolder.findViewById(R.id.button);

            // Default active button style
            if(isActive(i)){
                TextViewCompat.setTextAppearance(button, ACTIVE_STYLE);
                this.activeButton = button;
            } else{
                TextViewCompat.setTextAppearance(button, DEFAULT_STYLE);
            }

            button.setOnClickListener(this);

            // The tag is what onClick compares to decide which button is the same one. Buttons
            // with equal keys, or equal labels when there are no keys, are therefore styled active
            // together.
            if (i < this.keys.length) {
                button.setTag(this.keys[i]);
            } else if (i < this.labels.length) {
                button.setTag(this.labels[i]);
            }

            // The position is stored under its own tag id so that it does not overwrite the key
            // tag above.
            button.setTag(R.id.sq_horizontal_button_list_position, i);

            button.setText(this.labels[i]);
            button.setPadding(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom);
            layout.addView(button);
            this.buttons[i] = button;
        }

        this.addView(layout);
    }

    /**
     * Returns the label text of the active button, not its key.
     */
    public CharSequence getCurrentValue() {

        if (this.activeButton != null) {
            return this.activeButton.getText();
        }

        return "";
    }

    @Override
    public void onClick(View view) {

        // Discard click on active button if not authorized
        if (!this.allowActiveItemSelection && this.activeButton != null &&
                view.getTag().equals(this.activeButton.getTag())) {
            return;
        }

        // The listener is called after activeButton changes but before the styles are refreshed.
        this.activeButton = (MaterialButton) view;

        if (this.listener != null) {
            this.listener.onCheckedChanged(this, this.activeButton);
        }

        for (MaterialButton button : this.buttons) {
            TextViewCompat.setTextAppearance(button, button.getTag().equals(view.getTag()) ? ACTIVE_STYLE : DEFAULT_STYLE);
        }
    }

    public void setAllowActiveItemSelection(boolean allowActiveItemSelection) {

        this.allowActiveItemSelection = allowActiveItemSelection;
    }

    /**
     * Rebuilds the buttons and resets the selection to the button that matches the new value.
     */
    public void setDefaultValue(Object value) {

        this.defaultValue = value;
        this.update();
    }

    /**
     * Replacing the keys rebuilds the buttons, which drops any clicked selection in favour of the
     * default value.
     */
    public void setKeys(CharSequence ... keys) {

        this.keys = keys;
        this.update();
    }

    /**
     * Replacing the labels rebuilds the buttons and clears the current selection. An empty array
     * leaves the view with no buttons.
     */
    public void setLabels(CharSequence ... labels) {

        this.labels = labels;
        this.update();
    }

    public void setOnCheckChangeListener(OnCheckedChangeListener listener) {

        this.listener = listener;
    }
}
