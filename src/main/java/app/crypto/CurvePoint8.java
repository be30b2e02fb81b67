package app.crypto;

public class CurvePoint8 {

    public CurvePoint8(BinaryCurve arg0, Object arg1, Object arg2) {
    }
}
