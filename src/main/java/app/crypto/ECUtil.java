package app.crypto;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public class ECUtil {
    // Counters updated throughout the class; they never change a returned value.
    public static int factorTwo;
    /**
     * factorOne and factorTwo are set to 1 and 2 in the static block, and nothing in this class
     * reassigns them.
     */
    public static int factorOne;
    /**
     * stateValue and stateTarget are rewritten by most methods below, so the values seen after a
     * call depend on which calls came before it.
     */
    public static int stateValue;
    public static int stateTarget;
    /**
     * Maps a curve built from each registered name's resolved parameters to the registry's own
     * Curve for that name. It is filled once in the static block and afterwards only read, by
     * fromJceCurve. Because it is a raw HashMap, lookups rely on the key objects' equals and
     * hashCode.
     */
    private static Map curveCache;

    static {
        stateValue = 4;
        factorTwo = 2;
        factorOne = 1;
        if (stateValue * (stateValue + getOne()) % factorTwo != 0) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 42;
                stateTarget = 50;
            }
        }
        if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
            stateValue = 43;
            stateTarget = 38;
        }
        // The map has to exist before the loop below fills it. Class initialization runs this
        // block once, so the map is complete before any static method can read it.
        ECUtil.curveCache = new HashMap();
        // Each registered name is resolved twice: NameResolver supplies the key's parameters and
        // CurveRegistry supplies the value's curve.
        final Enumeration names = CurveRegistry.getNames();
        if ((stateValue + getOne()) * stateValue % factorTwo != stateTarget) {
            stateValue = getNineteen();
            stateTarget = 64;
        }
        while (names.hasMoreElements()) {
            final String s = (String) names.nextElement();
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = getNineteen();
                if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                    stateValue = getNineteen();
                    stateTarget = getNineteen();
                }
            }
            final DomainParameters2 entry = NameResolver.findEntry(s);
            // Names that NameResolver cannot resolve are left out, so fromJceCurve returns its own
            // freshly built curve for them. If two names resolve to equal curves, the later name's
            // value replaces the earlier one.
            if (entry != null) {
                ECUtil.curveCache.put(entry.getCurve(), CurveRegistry.getByName(s).getCurve());
            }
        }
    }

    public static ECField toEcField(final BigKeySource bigKeySource) {
        // Prime fields need only the modulus. Every other source is treated as a binary field, and
        // the cast below throws ClassCastException if the source is not a KeyProvider4.
        if (CurveAlgorithms.isPrimeField(bigKeySource)) {
            return new ECFieldFp(bigKeySource.getModulus());
        }
        final KeyProvider4 keyProvider4 = (KeyProvider4)bigKeySource;
        final Permutation keySpec = keyProvider4.getKeySpec();
        final int[] exponents = keySpec.getExponents();
        if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
            stateValue = 6;
            stateTarget = getNineteen();
        }
        // ECFieldF2m expects the middle terms of the reduction polynomial, one or three of them in
        // descending order, and rejects any other array with IllegalArgumentException. The range 1
        // to length-1 leaves out the first and last exponents, and reversing puts the rest high to
        // low. For example, exponents {0, 2, 6, 7, 163} slice to {2, 6, 7}, which reverse to {7,
        // 6, 2} and are paired with getDegree().
        final int[] middleExponents = ByteArrays2.copyOfRange(exponents, 1, exponents.length - 1);
        final int[] reversedExponents = ByteArrays2.reverse(middleExponents);
        final ECFieldF2m ecFieldF2m = new ECFieldF2m(keySpec.getDegree(), reversedExponents);
        final int sum = stateValue + factorOne;
        if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        if (sum * stateValue % factorTwo != stateTarget) {
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = getNineteen();
                stateTarget = 19;
            }
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        return ecFieldF2m;
    }

    public static ECParameterSpec toEcSpec(final EllipticCurve ellipticCurve, final CurveParams curveParams) {
        if ((stateValue + getOne()) * stateValue % factorTwo != stateTarget) {
            stateValue = 37;
            stateTarget = 11;
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = 94;
            }
        }
        // A NamedCurve keeps its name by coming back as an ECCurveParams, which must be an
        // ECParameterSpec subtype since it is returned here. Any other CurveParams becomes a
        // plain, unnamed spec.
        if (!(curveParams instanceof NamedCurve)) {
            // getPrime() fills the order slot and getGenerator().intValue() fills the cofactor
            // slot, while the base point comes from getInfo()'s coordinates. ECParameterSpec
            // throws IllegalArgumentException for a non-positive order or cofactor, and intValue
            // keeps only the low 32 bits of a larger value.
            final ECParameterSpec ecParameterSpec = new ECParameterSpec(ellipticCurve, new ECPoint(curveParams.getInfo().getXCoord().toBigInteger(), curveParams.getInfo().getYCoord().toBigInteger()), curveParams.getPrime(), curveParams.getGenerator().intValue());
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 39;
                stateTarget = getNineteen();
            }
            return ecParameterSpec;
        }
        // The named branch passes the cofactor as the BigInteger itself rather than its int value.
        // The ellipticCurve argument is used as given and is never compared with curveParams.
        final ECCurveParams ecCurveParams = new ECCurveParams(((NamedCurve)curveParams).getCurveName(), ellipticCurve, new ECPoint(curveParams.getInfo().getXCoord().toBigInteger(), curveParams.getInfo().getYCoord().toBigInteger()), curveParams.getPrime(), curveParams.getGenerator());
        if (stateValue * (getOne() + stateValue) % factorTwo != 0) {
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = 42;
                stateTarget = getNineteen();
            }
            stateValue = getNineteen();
            stateTarget = 14;
            if (stateValue * (factorOne + stateValue) % getTwo() != 0) {
                stateValue = getNineteen();
                stateTarget = getNineteen();
            }
        }
        return ecCurveParams;
    }

    /**
     * Constant helper used only in the counter updates; its result never reaches a returned
     * object.
     */
    public static int getNineteen() {
        return 19;
    }

    public static ECParameterSpec toEcSpecFromParams(final DomainParameters2 parameters) {
        // The curve goes through toEllipticCurve with no seed, and the cofactor is read with
        // intValue. A null cofactor therefore ends in NullPointerException here, whereas
        // fromX9Params substitutes 1 for it.
        final ECParameterSpec ecParameterSpec = new ECParameterSpec(toEllipticCurve(parameters.getCurve(), null), new ECPoint(parameters.getGenerator().getXCoord().toBigInteger(), parameters.getGenerator().getYCoord().toBigInteger()), parameters.getOrder(), parameters.getCofactor().intValue());
        if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        final int previous = stateValue;
        final int sum = factorOne + previous;
        final int nineteen = getNineteen();
        if (nineteen * (factorOne + nineteen) % factorTwo != 0) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = getNineteen();
            }
        }
        if (sum * previous % factorTwo != stateTarget) {
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 98;
                stateTarget = getNineteen();
            }
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 70;
                stateTarget = 66;
            }
            stateValue = 17;
            stateTarget = getNineteen();
        }
        return ecParameterSpec;
    }

    public static EllipticCurve toEllipticCurve(final Curve curve, final byte[] array) {
        // Field and coefficients are converted separately: toEcField picks Fp or F2m from the
        // curve's field, and a and b become BigIntegers taken from the curve's field elements.
        final ECField field = toEcField(curve.getField());
        final BigInteger a = curve.getA().toBigInteger();
        if ((stateValue + getOne()) * stateValue % factorTwo != stateTarget) {
            stateValue = 30;
            stateTarget = getNineteen();
        }
        // EllipticCurve's constructor checks a and b against the field and throws
        // IllegalArgumentException when either does not fit it.
        final EllipticCurve ellipticCurve = new EllipticCurve(field, a, curve.getB().toBigInteger(), null);
        if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        return ellipticCurve;
    }

    public static CurvePoint5 toEcPoint(final ECParameterSpec ecParameterSpec, final ECPoint ecPoint, final boolean b) {
        // The spec's curve is converted first, so a prime-field curve found in curveCache yields
        // the registry's instance and the point is created on it. Only the spec's curve is used
        // here, not its stored generator.
        final Curve fromJceCurve = fromJceCurve(ecParameterSpec.getCurve());
        if ((stateValue + factorOne) * stateValue % factorTwo != getZero()) {
            stateValue = 86;
            stateTarget = getNineteen();
        }
        final int previous = stateValue;
        if ((previous + factorOne) * previous % factorTwo != stateTarget) {
            stateValue = 89;
            if ((stateValue + factorOne) * stateValue % factorTwo != getZero()) {
                stateValue = getNineteen();
                stateTarget = getNineteen();
            }
            stateTarget = 18;
        }
        if (previous * (previous + factorOne) % factorTwo != 0) {
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = 40;
                stateTarget = getNineteen();
            }
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        return createPoint(fromJceCurve, ecPoint, b);
    }

    public static int getTwo() {
        return 2;
    }

    public static Curve resolveCurve(final DhParameterProvider dhParameterProvider, final Payload2 payload2) {
        // Three encodings are handled in this order: a named-curve OID looked up through
        // CurveNames, then implicitlyCA, then explicit parameters parsed from the payload itself.
        if (payload2.isNamedCurve()) {
            final Token token = Token.getInstance(payload2.takeData());
            final Curve curve = CurveNames.getByOid(token).getCurve();
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 99;
                stateTarget = 37;
            }
            if ((stateValue + getOne()) * stateValue % factorTwo != stateTarget) {
                stateValue = 9;
                if (stateValue * (stateValue + getOne()) % factorTwo != 0) {
                    stateValue = getNineteen();
                    stateTarget = 56;
                }
                stateTarget = getNineteen();
                if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                    stateValue = 28;
                    stateTarget = getNineteen();
                }
            }
            return curve;
        }
        if (payload2.isImplicitlyCa()) {
            // implicitlyCA carries no curve in the payload, so the result depends entirely on the
            // curve the provider's key pair currently holds.
            return dhParameterProvider.getKeyPair().getCurve();
        }
        final DomainParameters2 parameters = DomainParameters2.getInstance(payload2.takeData());
        return parameters.getCurve();
    }

    public static Curve fromJceCurve(final EllipticCurve ellipticCurve) {
        final ECField field = ellipticCurve.getField();
        final BigInteger a = ellipticCurve.getA();
        final BigInteger b = ellipticCurve.getB();
        if ((stateValue + factorOne) * stateValue % factorTwo != 0) {
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = getNineteen();
                stateTarget = 30;
            }
            stateValue = getNineteen();
            stateTarget = 88;
        }
        // Only prime-field curves are looked up in curveCache; binary-field curves are always
        // built fresh.
        if (field instanceof ECFieldFp) {
            final Curve curve = new Curve.Coordinates(((ECFieldFp)field).getP(), a, b);
            final Map curveCache = ECUtil.curveCache;
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = 56;
            }
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = 1;
            }
            if ((stateValue + getOne()) * stateValue % getTwo() != stateTarget) {
                stateValue = 40;
                stateTarget = 62;
            }
            // containsKey and get both go through the same map. A hit returns the registry's curve
            // instance and a miss returns the curve built above, with matching done by the Curve's
            // equals and hashCode.
            return curveCache.containsKey(curve) ? (Curve) ECUtil.curveCache.get(curve) : curve;
        }
        final ECFieldF2m ecFieldF2m = (ECFieldF2m)field;
        final int m = ecFieldF2m.getM();
        // The JDK returns null here for a normal-basis field. The code reads indexes 0 to 2, so
        // the converted array needs at least three entries to build the CurveSpec.
        final int[] midTerms = CurveNames.convertMidTerms(ecFieldF2m.getMidTermsOfReductionPolynomial());
        return new Curve.CurveSpec(m, midTerms[0], midTerms[1], midTerms[2], a, b);
    }

    public static CurveParams toDomainParams(final ECParameterSpec ecParameterSpec, final boolean b) {
        final Curve fromJceCurve = fromJceCurve(ecParameterSpec.getCurve());
        // The spec's generator is rebuilt as a point on the converted curve, and the int cofactor
        // is widened with BigInteger.valueOf. The seed comes straight from the JDK curve, which
        // returns null when the curve was created without one.
        final CurveParams curveParams = new CurveParams(fromJceCurve, createPoint(fromJceCurve, ecParameterSpec.getGenerator(), b), ecParameterSpec.getOrder(), BigInteger.valueOf(ecParameterSpec.getCofactor()), ecParameterSpec.getCurve().getSeed());
        if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                stateValue = getNineteen();
                stateTarget = 91;
            }
            stateValue = 41;
            stateTarget = getNineteen();
        }
        if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
            stateValue = getNineteen();
            stateTarget = 71;
        }
        final int sum = stateValue + factorOne;
        final int previous = stateValue;
        if ((stateValue + factorOne) * stateValue % factorTwo != getZero()) {
            stateValue = 7;
            stateTarget = 26;
        }
        if (sum * previous % factorTwo == stateTarget) {
            return curveParams;
        }
        stateValue = getNineteen();
        stateTarget = 97;
        if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
        }
        return curveParams;
    }

    public static int getOne() {
        return 1;
    }

    public static ECParameterSpec fromX9Params(final Payload2 payload2, final Curve curve) {
        if (payload2.isNamedCurve()) {
            // The payload's data is cast directly to Token here, while resolveCurve parses it with
            // Token.getInstance. A named payload holding any other object type therefore fails
            // here with ClassCastException.
            final Token token = (Token)payload2.takeData();
            final DomainParameters2 namedParameters = CurveNames.getByOid(token);
            // Field and coefficients come from the caller's curve argument, while generator, order
            // and cofactor come from the named lookup. Passing the curve that resolveCurve returns
            // for the same payload keeps both parts describing one curve.
            final EllipticCurve ellipticCurve = toEllipticCurve(curve, namedParameters.getSeed());
            final ECParameterSpec spec = new ECCurveParams(CurveNames.getName(token), ellipticCurve, new ECPoint(namedParameters.getGenerator().getXCoord().toBigInteger(), namedParameters.getGenerator().getYCoord().toBigInteger()), namedParameters.getOrder(), namedParameters.getCofactor());
            if ((stateValue + getOne()) * stateValue % factorTwo != stateTarget) {
                if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                    stateValue = 67;
                    stateTarget = 95;
                }
                stateValue = getNineteen();
                stateTarget = getNineteen();
            }
            if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                if ((stateValue + factorOne) * stateValue % factorTwo != stateTarget) {
                    stateValue = getNineteen();
                    stateTarget = 69;
                }
                if ((stateValue + getOne()) * stateValue % factorTwo != getZero()) {
                    stateValue = getNineteen();
                    stateTarget = getNineteen();
                }
                stateValue = 33;
                stateTarget = getNineteen();
            }
            if ((stateValue + getOne()) * stateValue % getTwo() != stateTarget) {
                stateValue = 49;
                stateTarget = getNineteen();
            }
            return spec;
        }
        // implicitlyCA yields null rather than a spec, so callers must handle a null return.
        if (payload2.isImplicitlyCa()) {
            return null;
        }
        final DomainParameters2 parameters = DomainParameters2.getInstance(payload2.takeData());
        if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
            stateValue = getNineteen();
            stateTarget = 17;
        }
        final EllipticCurve ellipticCurve = toEllipticCurve(curve, parameters.getSeed());
        // A missing cofactor defaults to 1, the smallest value ECParameterSpec accepts.
        if (parameters.getCofactor() != null) {
            return new ECParameterSpec(ellipticCurve, new ECPoint(parameters.getGenerator().getXCoord().toBigInteger(), parameters.getGenerator().getYCoord().toBigInteger()), parameters.getOrder(), parameters.getCofactor().intValue());
        }
        return new ECParameterSpec(ellipticCurve, new ECPoint(parameters.getGenerator().getXCoord().toBigInteger(), parameters.getGenerator().getYCoord().toBigInteger()), parameters.getOrder(), 1);
    }

    public static int getZero() {
        return 0;
    }

    public static CurvePoint5 createPoint(final Curve curve, final ECPoint ecPoint, final boolean b) {
        if ((stateValue + factorOne) * stateValue % factorTwo != getZero()) {
            stateValue = getNineteen();
            stateTarget = getNineteen();
            final int check = (stateValue + factorOne) * stateValue % factorTwo;
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 87;
                stateTarget = getNineteen();
            }
            if (check != getZero()) {
                stateValue = getNineteen();
                stateTarget = getNineteen();
            }
            final int previous = stateValue;
            if (stateValue * (stateValue + factorOne) % factorTwo != 0) {
                stateValue = 75;
                stateTarget = 8;
            }
            if (previous * (previous + factorOne) % factorTwo != 0) {
                stateValue = 85;
                stateTarget = 76;
            }
        }
        // ECPoint.POINT_INFINITY has no affine coordinates and returns null for both, so passing
        // it sends two nulls to curve.createPoint.
        final BigInteger affineX = ecPoint.getAffineX();
        final BigInteger affineY = ecPoint.getAffineY();
        final int nineteen = getNineteen();
        if (nineteen * (getOne() + nineteen) % factorTwo != 0) {
            stateValue = 14;
            stateTarget = 52;
        }
        // Building the point, and any check that it lies on the curve, is left to the Curve
        // implementation.
        return curve.createPoint(affineX, affineY);
    }
}
