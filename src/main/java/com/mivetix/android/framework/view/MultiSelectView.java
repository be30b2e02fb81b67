package com.mivetix.android.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * This view allows to manage multiple select.
 *
 * This view is composed of one or more child. It doesn't add any UI on top of the ones already declared.
 * By calling the {@link #addView(View, int, ViewGroup.LayoutParams)} method, it analyses the view and check if it's a
 * {@link android.widget.CompoundButton} (case of a CheckBox or a RadioButton).
 */
@SuppressWarnings("unused")
public class MultiSelectView extends LinearLayout implements View.OnClickListener {

    /**
     * This interface is used to let external class being notified on new state change.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiSelectView view, Set<Integer> checkedIds);
    }

    /**
     * Ids of the checked CompoundButton children. getCheckedIds and the listener both receive this
     * same set, so changes made through them change the view's state. Because view ids are the
     * keys, two children with the same id count once.
     */
    private final Set<Integer> checkedIds = new HashSet<>();
    private OnCheckedChangeListener checkedChangeListener;
    private int minValues;
    private boolean singleChoiceOnly;

    /**
     * Super default constructor.
     */
    public MultiSelectView(Context context) {
        super(context);
    }

    /**
     * Super default constructor.
     */
    public MultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Super default constructor.
     */
    public MultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This method allows to set the state (checked or not) on a view.
     * The process is done only for Android CompoundButton (case of Checkbox or RadioButton).
     */
    private void setViewState(View view, boolean checked) {
        // Keep checkedIds in sync with the checked state of the view
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
            if (checked) {
                checkedIds.add(view.getId());
            } else {
                checkedIds.remove(view.getId());
            }
        }
    }

    /*
    * Overridden methods
    * */

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only CompoundButton children are tracked. Any click listener set on them earlier is
        // replaced. Other children are added untouched.
        if (child instanceof CompoundButton) {

            // Force the click listener
            child.setOnClickListener(this);

            // If the view is checked, add it's id
            if (((CompoundButton) child).isChecked()) {
                // The initial checked state is only picked up here. After this, checkedIds follows
                // only changes made through onClick and setViewState.
                checkedIds.add(child.getId());
            }
        }

        super.addView(child, index, params);
    }

    @SuppressWarnings("SameReturnValue")
    public Set<Integer> getCheckedIds() {
        return checkedIds;
    }

    public int getMinValues() {
        return minValues;
    }

    @Override
    public void onClick(View v) {
        // CompoundButton toggles itself before calling onClick. That is why the state before the
        // click is read from checkedIds and setViewState then sets the button explicitly.
        if (v instanceof CompoundButton) {

            // Find out if the current view is checked or not
            boolean isViewChecked = checkedIds.contains(v.getId());
            if (singleChoiceOnly) {
                // In single-choice mode, the one other checked button is cleared before the
                // clicked one is toggled. If several ids were set through setCheckedIds, nothing
                // is cleared.
                if (checkedIds.size() == 1 && !isViewChecked) {
                    for (int checkedId : checkedIds) {
                        setViewState(findViewById(checkedId), false);
                    }
                }
            }

            // If the group cannot go below the minimum number of checked fields,
            // don't update the state.
            if (checkedIds.size() == minValues && isViewChecked) {
                // This returns before the listener call, so a refused uncheck is never reported.
                setViewState(v, true);
                return;
            }

            // Update the state
            setViewState(v, !isViewChecked);

            // Notify the listener
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, checkedIds);
            }
        }
    }

    /**
     * This only adds checks and ignores singleChoiceOnly. Ids with no matching CompoundButton are
     * skipped. The listener is called even if nothing changed, including for no arguments.
     * Elements must not be null because they are unboxed to int.
     */
    public void setCheckedIds(Integer... checkedIds) {
        if (checkedIds != null) {
            for (int checkedId : checkedIds) {
                setViewState(findViewById(checkedId), true);
            }

            // Notify the listener
            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, this.checkedIds);
            }
        }
    }

    public void setMinValues(int minValues) {
        // Negative values become 0, which lets every button be unchecked.
        this.minValues = Math.max(0, minValues);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setSingleChoiceOnly(boolean singleChoiceOnly) {
        this.singleChoiceOnly = singleChoiceOnly;
    }
}
