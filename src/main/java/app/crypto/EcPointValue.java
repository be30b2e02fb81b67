package app.crypto;

import java.math.BigInteger;

/**
 * Domain parameters of an elliptic curve key: the curve, its base point G, the order n of G, the cofactor h and the seed
 * the curve was made from.
 */
public class EcPointValue {

    private final Curve curve;
    private final CurvePoint5 g;
    private final BigInteger n;
    private final BigInteger h;
    private final byte[] seed;

    public EcPointValue(Curve curve, CurvePoint5 g, BigInteger n) {
        this(curve, g, n, CurveConstants.ONE, null);
    }

    public EcPointValue(Curve curve, CurvePoint5 g, BigInteger n, BigInteger h) {
        this(curve, g, n, h, null);
    }

    public EcPointValue(Curve curve, CurvePoint5 g, BigInteger n, BigInteger h, byte[] seed) {
        if (curve == null || g == null || n == null) {
            throw new NullPointerException();
        }
        this.curve = curve;
        this.g = g.normalize();
        this.n = n;
        this.h = h;
        this.seed = seed == null ? null : seed.clone();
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EcPointValue)) {
            return false;
        }
        EcPointValue other = (EcPointValue) obj;
        return curve.equals(other.curve) && g.equals(other.g) && n.equals(other.n);
    }

    public int hashCode() {
        return (curve.hashCode() * 257 ^ g.hashCode()) * 257 ^ n.hashCode();
    }

    public byte[] getSeed() {
        return seed == null ? null : seed.clone();
    }
}
