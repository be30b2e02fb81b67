package app.crypto;

public class Sect163Point {

    public Sect163Point(Sect163Curve arg0, Object arg1, Object arg2) {
    }

    public Sect163Point(Sect163Curve arg0, ECFieldElement arg1, ECFieldElement arg2, boolean arg3) {
    }

    public Sect163Point(Sect163Curve arg0, ECFieldElement arg1, ECFieldElement arg2, ECFieldElement[] arg3, boolean arg4) {
    }

    public Sect163Point(Sect163Curve3 arg0, Object arg1, Object arg2) {
    }
}
