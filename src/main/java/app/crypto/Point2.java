package app.crypto;

public interface Point2 {
    Point2 add(Point2 arg0);
    Object getAffineX();
    Object getAffineY();
    Curve getCurve();
    Point2 getInfinityPoint();
    FieldElement4 getRawX();
    FieldElement4 getRawY();
    FieldElement4 getX();
    FieldElement4 getY();
    FieldElement4 getZCoord(int arg0);
    boolean isInfinity();
    boolean isValid();
    Point2 negate();
    Point2 normalize();
    Point2 sumWith(Point2 arg0);
    Point2 twice();
}
