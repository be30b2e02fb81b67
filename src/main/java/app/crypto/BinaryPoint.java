package app.crypto;

public class BinaryPoint {

    public BinaryPoint(BinaryCurve4 arg0, Object arg1, Object arg2) {
    }
}
