package app.crypto;

import java.math.BigInteger;

/**
 * Parameters of an elliptic curve key for the key specs: the curve, its base point G, the order n of G, the cofactor h and
 * the seed.
 */
public class DomainParameterSpec {

    private final Curve curve;
    private final CurvePoint5 g;
    private final BigInteger n;
    private final BigInteger h;
    private final byte[] seed;

    public DomainParameterSpec(Curve curve, CurvePoint5 g, BigInteger n) {
        this(curve, g, n, CurveConstants.ONE, null);
    }

    public DomainParameterSpec(Curve curve, CurvePoint5 g, BigInteger n, BigInteger h) {
        this(curve, g, n, h, null);
    }

    public DomainParameterSpec(Curve curve, CurvePoint5 g, BigInteger n, BigInteger h, byte[] seed) {
        this.curve = curve;
        this.g = g.normalize();
        this.n = n;
        this.h = h;
        this.seed = seed;
    }

    public Curve getCurve() {
        return curve;
    }

    public CurvePoint5 getG() {
        return g;
    }

    public BigInteger getN() {
        return n;
    }

    public BigInteger getH() {
        return h;
    }

    public byte[] getSeed() {
        return seed;
    }
}
