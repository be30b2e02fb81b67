/*
 * Holds one rounding step range whose from and to bounds default to -1.
 */
package com.mivetix.android.framework.model.trade.mask;

import java.math.BigDecimal;

public class TradingMaskStep
{

    private float from = -1;
    private double rounding;
    private float to = -1;

    /**
     * Rounding 0.25 gives scale 2. Rounding 100.0 strips to 1E+2 with scale -2, which is clamped
     * to 0.
     */
    public int getDecimalScale(){
        return Math.max(0, BigDecimal.valueOf(rounding).stripTrailingZeros().scale());
    }

    public float getFrom()
    {
        return from;
    }

    public double getRounding()
    {
        return rounding;
    }

    public float getTo()
    {
        return to;
    }

}
