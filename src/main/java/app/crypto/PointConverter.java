/*
 * Callback that maps one curve point to another point.
 */
package app.crypto;

public interface PointConverter {
    CurvePoint5 convertPoint(CurvePoint5 point);
}
