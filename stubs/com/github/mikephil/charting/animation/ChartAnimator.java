// Stand-in for MPAndroidChart (not served by Maven Central): the animation phases, always complete.
package com.github.mikephil.charting.animation;

public class ChartAnimator {

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
