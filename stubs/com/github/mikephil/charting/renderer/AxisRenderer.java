// Stand-in for MPAndroidChart (not served by Maven Central): works out where an axis puts its labels.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
    }

    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Spreads the label count evenly over the range, on multiples of the granularity.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double interval = Math.max(range / labelCount, mAxis.getGranularity());
        int count = mAxis.isForceLabelsEnabled() ? labelCount : (int) Math.floor(range / interval) + 1;
        if (mAxis.isForceLabelsEnabled()) {
            interval = count > 1 ? range / (count - 1) : range;
        }
        mAxis.mEntryCount = count;
        mAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mAxis.mEntries[i] = (float) (min + interval * i);
        }
        mAxis.mCenteredEntries = new float[]{};
    }
}
