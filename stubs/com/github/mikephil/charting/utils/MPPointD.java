// Stand-in for MPAndroidChart (not served by Maven Central): a point in values or pixels, double precision.
package com.github.mikephil.charting.utils;

public class MPPointD {

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
