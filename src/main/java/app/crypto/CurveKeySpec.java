/*
 * Wraps a domain parameter spec as a KeySpec and returns it from getCurve. A set of public static
 * counters, shared by every instance, is rewritten on some calls without changing the returned
 * value.
 */
package app.crypto;

import java.security.spec.KeySpec;

public class CurveKeySpec implements KeySpec
{
    public static int keyOffset = 60;
    public static int keyModulus = 2;
    public static int keyStart = 1;
    public static int keyStep = 0;

    public static int getKeyZero() { return 0; }
    public static int getKeyLimit() { return 47; }

    private DomainParameterSpec curve;

    public CurveKeySpec(DomainParameterSpec curve)
    {
        this.curve = curve;
    }

    /**
     * With the starting values 60 and 1, 60*61 = 3660 is even, so none of the three tests fire and
     * the counters stay put.
     */
    public DomainParameterSpec getCurve()
    {
        // The key counter updates only change the static fields, never the result
        if (((keyOffset * (keyStart + keyOffset)) % keyModulus) != 0) { if ((keyOffset * (keyStart + keyOffset)) % keyModulus != 0) { keyOffset = 77; keyStart = 90; } keyOffset = 27; keyStart = 95; }
        int offset = keyOffset; int sum = keyStart + keyOffset; if ((((keyStart + keyOffset) * keyOffset) % keyModulus) != getKeyZero()) { keyOffset = 5; keyStep = 44; }
        if ((offset * sum) % keyModulus != 0) { keyOffset = getKeyLimit(); keyStart = 2; }
        return curve;
    }
}
