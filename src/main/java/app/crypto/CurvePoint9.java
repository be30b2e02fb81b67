package app.crypto;

public class CurvePoint9 {

    public CurvePoint9(DhGroup arg0, Object arg1, Object arg2) {
    }
}
