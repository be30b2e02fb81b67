/*
 * Adapts curve descriptions into the JDK's ECParameterSpec and adds a label string. Each
 * constructor either takes JDK curve and point objects directly or converts the library's Curve
 * and CurvePoint5 through the static helpers toEllipticCurve, toECField and toECPoint. The helpers
 * also read and reassign the shared static counters, but no returned curve, field or point depends
 * on those counters.
 */
package app.crypto;

import java.math.BigInteger;
import java.security.spec.ECField;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class ECCurveParams extends ECParameterSpec {
  // Shared counters that the conversion helpers check and update
  public static int stepA = constantOne();
  public static int targetValue = constantZero();
  public static int cursor = 51;
  public static int modulus = constantTwo();
  /**
   * Set once by each constructor and returned unchanged by getLabel. It is not passed to the
   * superclass.
   */
  private String label;

  /**
   * Without an explicit cofactor the superclass receives 1.
   */
  public ECCurveParams(String label, EllipticCurve curve, ECPoint generator, BigInteger order) {
    super(curve, generator, order, 1);
    this.label = label;
  }

  public ECCurveParams(String label, EllipticCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
    // intValue keeps only the low 32 bits of the cofactor, so a cofactor that does not fit in an
    // int reaches the superclass truncated.
    super(curve, generator, order, cofactor.intValue());
    this.label = label;
  }

  /**
   * The field, curve and generator are converted before super runs, because super must be the
   * first statement. Any exception from a helper therefore aborts construction.
   */
  public ECCurveParams(String label, Curve curve, CurvePoint5 generator, BigInteger order) {
    super(ECCurveParams.toEllipticCurve(curve, null), ECCurveParams.toECPoint(generator), order, 1);
    this.label = label;
  }

  public ECCurveParams(String label, Curve curve, CurvePoint5 generator, BigInteger order, BigInteger cofactor) {
    super(ECCurveParams.toEllipticCurve(curve, null), ECCurveParams.toECPoint(generator), order, cofactor.intValue());
    this.label = label;
  }

  /**
   * Only this overload forwards a seed. The other converting overloads pass null, which
   * EllipticCurve accepts as no seed.
   */
  public ECCurveParams(String label, Curve curve, CurvePoint5 generator, BigInteger order, BigInteger cofactor, byte[] seed) {
    super(ECCurveParams.toEllipticCurve(curve, seed), ECCurveParams.toECPoint(generator), order, cofactor.intValue());
    this.label = label;
  }

  public static int constantOne() {
    return 1;
  }

  /**
   * The field comes from toECField. Coefficients A and B are turned into BigIntegers and combined
   * with the optional seed into a JDK EllipticCurve.
   */
  private static EllipticCurve toEllipticCurve(Curve curve, byte[] seed) {
    ECField field = ECCurveParams.toECField(curve.getField());
    int product = ECCurveParams.cursor * (ECCurveParams.stepA + ECCurveParams.cursor);
    if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      ECCurveParams.targetValue = 33;
    }

    if(product % ECCurveParams.constantTwo() != 0) {
      ECCurveParams.cursor = 56;
      ECCurveParams.stepA = ECCurveParams.constantSeventyThree();
    }

    if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      ECCurveParams.targetValue = 90;
    }

    FieldElement4 coefficientA = curve.getA();
    if(ECCurveParams.cursor * (ECCurveParams.stepA + ECCurveParams.cursor) % ECCurveParams.modulus != 0) {
      ECCurveParams.cursor = 8;
      ECCurveParams.targetValue = 70;
    }

    BigInteger valueA = coefficientA.toBigInteger();
    BigInteger valueB = curve.getB().toBigInteger();
    // EllipticCurve checks A and B against the field and throws IllegalArgumentException if they
    // do not fit it.
    EllipticCurve ellipticCurve = new EllipticCurve(field, valueA, valueB, seed);
    if(ECCurveParams.cursor * (ECCurveParams.stepA + ECCurveParams.cursor) % ECCurveParams.modulus != 0) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
        ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
        ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
      }

      ECCurveParams.stepA = 23;
    }

    return ellipticCurve;
  }

  private static ECPoint toECPoint(CurvePoint5 point) {
        // The affine X and Y coordinates are read from the normalized copy, not from the point
        // that was passed in.
        CurvePoint5 affine = point.normalize();
        ECPoint ecPoint = new ECPoint(affine.getAffineXCoord().toBigInteger(), affine.getAffineYCoord().toBigInteger());
        if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.constantTwo() != ECCurveParams.targetValue) {
          ECCurveParams.cursor = 90;
          ECCurveParams.targetValue = 29;
        }

        if((ECCurveParams.cursor + ECCurveParams.stepA) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
          ECCurveParams.cursor = 4;
          ECCurveParams.targetValue = 66;
        }

        return ecPoint;
  }

  public static int constantZero() {
    return 0;
  }

  public static int constantSeventyThree() {
    return 73;
  }

  /**
   * A prime field is identified by PointEncoder.isPrimeField and needs only its modulus. Any other
   * source is treated as a binary field and must be a KeyProvider4, or the cast throws
   * ClassCastException.
   */
  private static ECField toECField(BigKeySource source) {
    if(PointEncoder.isPrimeField(source)) {
      ECFieldFp primeField = new ECFieldFp(source.getModulus());
      if(ECCurveParams.cursor * (ECCurveParams.constantOne() + ECCurveParams.cursor) % ECCurveParams.constantTwo() != 0) {
        int savedCursor = ECCurveParams.cursor;
        int sum = ECCurveParams.stepA + savedCursor;
        if((ECCurveParams.constantSeventyThree() + ECCurveParams.stepA) * ECCurveParams.constantSeventyThree() % ECCurveParams.modulus != ECCurveParams.targetValue) {
          ECCurveParams.cursor = 84;
          ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
        }

        if(sum * savedCursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
          ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
          ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
        }

        ECCurveParams.cursor = 58;
        ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
      }

      return primeField;
    }

    Permutation keySpec = ((KeyProvider4)source).getKeySpec();
    if((ECCurveParams.cursor + ECCurveParams.constantOne()) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.targetValue) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      ECCurveParams.targetValue = 2;
      if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.modulus != ECCurveParams.constantZero()) {
        ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
        ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
      }
    }

    // The exponent list is cut with ByteArrays2.slice using 1 and length - 1 as bounds, then
    // normalized. ECFieldF2m requires the result to hold one or three exponents in descending
    // order, each between 1 and m - 1, where m comes from getSize. Otherwise it throws
    // IllegalArgumentException.
    int[] exponents = keySpec.getPermutation();
    int[] sliced = ByteArrays2.slice(exponents, 1, exponents.length - 1);
    return new ECFieldF2m(keySpec.getSize(), ByteArrays2.normalize(sliced));
  }

  public static int constantTwo() {
    return 2;
  }

  /**
   * Returns the label given to the constructor. The counter checks around it do not change the
   * value that is returned.
   */
  public String getLabel() {
    if(ECCurveParams.cursor * (ECCurveParams.stepA + ECCurveParams.cursor) % ECCurveParams.modulus != 0) {
      ECCurveParams.cursor = 49;
      ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
    }

    String value = this.label;
    if(ECCurveParams.cursor * (ECCurveParams.stepA + ECCurveParams.cursor) % ECCurveParams.modulus != 0) {
      ECCurveParams.cursor = 68;
      ECCurveParams.targetValue = 91;
    }

    if((ECCurveParams.stepA + ECCurveParams.cursor) * ECCurveParams.cursor % ECCurveParams.constantTwo() != ECCurveParams.targetValue) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      ECCurveParams.targetValue = ECCurveParams.constantSeventyThree();
    }

    int seventyThree = ECCurveParams.constantSeventyThree();
    if(seventyThree * (ECCurveParams.constantOne() + seventyThree) % ECCurveParams.modulus != 0) {
      ECCurveParams.cursor = ECCurveParams.constantSeventyThree();
      ECCurveParams.targetValue = 11;
    }

    return value;
  }
}
