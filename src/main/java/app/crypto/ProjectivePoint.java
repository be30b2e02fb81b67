package app.crypto;

public class ProjectivePoint {

    public ProjectivePoint(EllipticCurve2 arg0, Object arg1, Object arg2) {
    }

    public ProjectivePoint(BinaryCurve5 arg0, Object arg1, Object arg2) {
    }
}
