package app.crypto;

public class Point3 {

    public Point3(PrimeCurve arg0, Object arg1, Object arg2) {
    }
}
