// Stand-in for MPAndroidChart (not served by Maven Central): shortens large values with a suffix per power of a thousand.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private String[] mSuffix = {"", "k", "m", "b", "t"};
    private final DecimalFormat mFormat = new DecimalFormat("###.###");

    public void setSuffix(String[] suffix) {
        mSuffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        double abs = Math.abs((double) value);
        int power = 0;
        while (abs >= 1000 && power < mSuffix.length - 1) {
            abs /= 1000;
            power++;
        }
        return (value < 0 ? "-" : "") + mFormat.format(abs) + mSuffix[power];
    }
}
