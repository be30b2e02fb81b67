/*
 * Callback receiving the range bar, which side changed and the new value as text.
 */
package com.mivetix.android.framework.search.view.rangebar;

public interface OnValueChangedListener {

    enum Side {
        LEFT,
        RIGHT
    }


    void onValueChanged(final RangeBar rangeBar, final Side side, final String newValue);

}
