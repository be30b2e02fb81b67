package app.crypto;

import java.math.BigInteger;

/**
 * A named curve's domain parameters: the curve, its base point (kept encoded until asked for), order, cofactor and seed.
 * (NamedCurveRegistry calls them DomainParameters2, the name of the tree's curve-parameters choice type.)
 */
public class CurveDomain {
    private final Curve curve;
    private final SessionCipher generator;
    private final BigInteger order;
    private final BigInteger cofactor;
    private final byte[] seed;

    public CurveDomain(Curve curve, SessionCipher generator, BigInteger order, BigInteger cofactor, byte[] seed) {
        this.curve = curve;
        this.generator = generator;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
    }

    public Curve getCurve() {
        return curve;
    }

    public CurvePoint5 getGenerator() {
        return generator.getPoint();
    }

    public BigInteger getOrder() {
        return order;
    }

    public BigInteger getCofactor() {
        return cofactor;
    }

    public byte[] getSeed() {
        return seed;
    }
}
