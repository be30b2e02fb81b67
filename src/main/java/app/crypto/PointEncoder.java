package app.crypto;

/**
 * Checks on the points that the multipliers return.
 */
public class PointEncoder {

    /** The point itself, once it is seen to lie on its curve. */
    public static CurvePoint5 encode(CurvePoint5 point) {
        if (!point.isInfinity() && point.getCurve() != null && !point.satisfiesCurveEquation()) {
            throw new IllegalStateException("Invalid result");
        }
        return point;
    }
}
