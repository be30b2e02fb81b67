package app.crypto;

public class CurvePoint4 {

    public CurvePoint4(BinaryCurve571 arg0, Object arg1, Object arg2) {
    }
}
