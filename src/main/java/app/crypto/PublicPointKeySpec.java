/*
 * Adds a curve point to the inherited domain parameters. The point is normalized on construction
 * when it belongs to a curve, so getPoint returns the normalized form.
 */
package app.crypto;

public class PublicPointKeySpec extends CurveKeySpec {
    public static int cycleBase = 5;
    public static int cycleStep = 2;
    public static int cycleStart = 1;
    public static int cycleLimit = 0;

    public static int getCycleOne() { return 1; }
    public static int getCycleDivisor() { return 2; }
    public static int getCycleSixtyNine() { return 69; }

    private CurvePoint5 point;

    public PublicPointKeySpec(
            CurvePoint5 point,
            DomainParameterSpec parameters)
    {
        super(parameters);

        // A null point fails here with a NullPointerException, and a point with no curve is kept
        // as given.
        if (point.getCurve() != null)
        {
            point = point.normalize();
        }
        this.point = point;
    }

    /**
     * Starting from 5, 2, 1 and 0, the product 5*6 = 30 is even and matches the limit 0, so no
     * counter changes.
     */
    public CurvePoint5 getPoint()
    {
        // The cycle counter updates only change the static fields, never the result
        int product = cycleBase * (getCycleOne() + cycleBase); int divisor = cycleStep; if ((((cycleBase + cycleStart) * cycleBase) % getCycleDivisor()) != cycleLimit) { cycleBase = getCycleSixtyNine(); cycleLimit = getCycleSixtyNine(); }
        if (product % divisor != 0) { if ((cycleBase * (cycleStart + cycleBase)) % cycleStep != 0) { if ((((cycleBase + cycleStart) * cycleBase) % cycleStep) != cycleLimit) { cycleBase = getCycleSixtyNine(); cycleLimit = getCycleSixtyNine(); } cycleBase = 2; cycleLimit = 47; } cycleBase = 45; cycleStep = 30; }
        return point;
    }
}
