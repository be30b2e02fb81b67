// Stand-in for MPAndroidChart (not served by Maven Central): a vertical axis, on the left or right.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    protected boolean mDrawZeroLine = false;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) {
            range = 1f;
        }
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin - range / 100f * mSpacePercentBottom;
            mCustomAxisMin = false;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax + range / 100f * mSpacePercentTop;
        }
        boolean customMin = mCustomAxisMin;
        boolean customMax = mCustomAxisMax;
        mCustomAxisMin = true;
        mCustomAxisMax = true;
        super.calculate(mAxisMinimum, mAxisMaximum);
        mCustomAxisMin = customMin;
        mCustomAxisMax = customMax;
    }
}
