/*
 * Defines a prime-field elliptic curve group: the static block builds the field prime once, and
 * each constructor call sets the order, coefficients, cofactor and coordinate system. Points and
 * field elements are made by wrapping the arguments in FpPoint and FpElement, and every factory
 * returns that new object whatever the counter checks do. Most methods also run parity checks on
 * the shared static counters scratch, unit, marker and checkDivisor, and these checks only
 * reassign the counters, never a returned value. Because the counters are static, all instances
 * and callers read and change the same values.
 */
package app.crypto;

import java.math.BigInteger;

public class PrimeCurve2
  extends Curve.AbstractGroup
{
  // Counters read and rewritten by the integrity checks in most methods below
  public static int checkDivisor = 2;
  public static int unit;
  private static final int radix = 2;
  public static int scratch;
  /**
   * Keeps its default 0 after class loading, since the static block skips its only assignment;
   * later methods may set it to non-zero values such as 51 or 76.
   */
  public static int marker;
  /**
   * Built once from decoded bytes; the signum argument 1 reads the bytes as a non-negative
   * magnitude, and every curve instance shares this value.
   */
  public static final BigInteger fieldPrime;
  /**
   * Field initializers run after the superclass constructor but before the constructor body, so
   * this point is created before the coefficients are assigned; getInfinity returns this same
   * object on every call.
   */
  public FpPoint infinity = new FpPoint(this, null, null);
  
  static
  {
    PrimeCurve2.scratch = 6;
    PrimeCurve2.unit = 1;
    int j = PrimeCurve2.scratch;
    // With scratch 6 and unit 1 the test is (1 + 6) * 6 = 42, and 42 % 2 = 0 equals getZero(), so
    // this branch is skipped and marker stays 0.
    if ((PrimeCurve2.unit + j) * j % PrimeCurve2.checkDivisor != getZero())
    {
      PrimeCurve2.scratch = 14;
      PrimeCurve2.marker = getSeed();
    }
    fieldPrime = new BigInteger(1, Packer.encodeText(StringTable.decode("", '\031', '\004')));
    PrimeCurve2.scratch = 67;
    // Overwrites the 67 just stored, so scratch is 76 when the first method runs.
    PrimeCurve2.scratch = getSeed();
  }
  
  public PrimeCurve2()
  {
    // The superclass receives the shared prime; the fields assigned below are inherited, not
    // declared in this class.
    super(fieldPrime);
    this.coefficientA = fromBigInteger(CurveConstants.ZERO);
    this.coefficientB = fromBigInteger(BigInteger.valueOf(3L));
    this.order = new BigInteger(1, Packer.encodeText(StringTable.decodeKeyed("", '6', '~', '\003')));
    // By the usual definition, a cofactor of 1 means the order set above counts every point of the
    // group.
    this.cofactor = BigInteger.valueOf(1L);
    // Coordinate system 2 is the only value supportsCoordinateSystem accepts.
    this.coordinateSystem = 2;
  }
  
  public static int getOne()
  {
    return 1;
  }
  
  public static int getSeed()
  {
    return 76;
  }
  
  public static int getTwo()
  {
    return 2;
  }
  
  public static int getZero()
  {
    return 0;
  }
  
  public BigInteger getFieldPrime()
  {
    return fieldPrime;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean withCompression)
  {
    // The point is built before the checks, and nothing after this line changes it.
    FpPoint point = new FpPoint(this, x, y, withCompression);
    int i = PrimeCurve2.scratch;
    // From the loaded state, scratch 76 gives 77 * 76 % 2 = 0, which equals marker 0, so both
    // outer tests are skipped; they run only after another method leaves marker non-zero.
    if ((PrimeCurve2.unit + i) * i % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      PrimeCurve2.scratch = 54;
      PrimeCurve2.marker = getSeed();
    }
    if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % getTwo() != PrimeCurve2.marker)
    {
      int j = PrimeCurve2.scratch;
      if ((j + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        PrimeCurve2.scratch = 66;
        PrimeCurve2.marker = getSeed();
      }
      int k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = getSeed();
        int seed = getSeed();
        if (seed * (PrimeCurve2.unit + seed) % PrimeCurve2.checkDivisor != 0)
        {
          PrimeCurve2.scratch = getSeed();
          PrimeCurve2.marker = getSeed();
        }
      }
      // Whichever inner branch ran, this block exits with scratch 56 and marker 76.
      PrimeCurve2.scratch = 56;
      PrimeCurve2.marker = getSeed();
    }
    return point;
  }
  
  @Override
  public CurvePoint5 getInfinity()
  {
    if ((PrimeCurve2.scratch + getOne()) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      int n = PrimeCurve2.scratch;
      int k = n * (PrimeCurve2.unit + n);
      if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        PrimeCurve2.scratch = 51;
        PrimeCurve2.marker = 10;
      }
      if (k % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 20;
      }
      if ((getSeed() + PrimeCurve2.unit) * getSeed() % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        PrimeCurve2.scratch = 38;
        PrimeCurve2.marker = getSeed();
      }
      PrimeCurve2.scratch = 73;
      // Leaving marker at 51 means later tests that compare a remainder of 0 with marker take
      // their branches until some method resets it.
      PrimeCurve2.marker = 51;
    }
    return this.infinity;
  }
  
  @Override
  public Curve cloneCurve()
  {
    int i = PrimeCurve2.scratch;
    if (i * (PrimeCurve2.unit + i) % PrimeCurve2.checkDivisor != 0)
    {
      PrimeCurve2.scratch = getSeed();
      PrimeCurve2.marker = 38;
    }
    // The copy is built from the same static prime and the same constructor settings, so it has
    // this curve's parameters; it is the object returned on all three exits.
    PrimeCurve2 curve = new PrimeCurve2();
    int j = PrimeCurve2.scratch;
    if ((PrimeCurve2.scratch + getOne()) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      PrimeCurve2.scratch = 2;
      PrimeCurve2.marker = 57;
      if ((getSeed() + PrimeCurve2.unit) * getSeed() % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        PrimeCurve2.scratch = 36;
        PrimeCurve2.marker = 41;
      }
    }
    // Tracing from the loaded state, j = 76 and marker 0 give 77 * 76 % 2 = 0, so the method
    // returns here without further writes.
    if ((j + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor == PrimeCurve2.marker) {
      return curve;
    }
    PrimeCurve2.scratch = getSeed();
    PrimeCurve2.marker = 36;
    if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor == PrimeCurve2.marker) {
      return curve;
    }
    PrimeCurve2.scratch = 7;
    PrimeCurve2.marker = 98;
    return curve;
  }
  
  @Override
  public FieldElement4 fromBigInteger(BigInteger value)
  {
    // The value is wrapped as given; the branch below rewrites only the counters and the same
    // element is returned.
    FpElement element = new FpElement(value);
    if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      PrimeCurve2.scratch = 52;
      if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 82;
        int m = (PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % PrimeCurve2.checkDivisor;
        int k = PrimeCurve2.scratch;
        if (k * (PrimeCurve2.unit + k) % PrimeCurve2.checkDivisor != 0)
        {
          PrimeCurve2.scratch = 85;
          PrimeCurve2.marker = 18;
        }
        if (m != PrimeCurve2.marker)
        {
          k = PrimeCurve2.scratch;
          if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
          {
            PrimeCurve2.scratch = 27;
            PrimeCurve2.marker = 88;
          }
          PrimeCurve2.scratch = getSeed();
          PrimeCurve2.marker = getSeed();
        }
      }
      PrimeCurve2.marker = 35;
      int k = PrimeCurve2.scratch;
      if (k * (getOne() + k) % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = getSeed();
      }
    }
    return element;
  }
  
  @Override
  public int getFieldSize()
  {
    BigInteger prime = PrimeCurve2.fieldPrime;
    if ((PrimeCurve2.scratch + PrimeCurve2.unit) * PrimeCurve2.scratch % getTwo() != PrimeCurve2.marker)
    {
      int k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % getTwo() != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 67;
      }
      k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = getSeed();
      }
      PrimeCurve2.scratch = getSeed();
      // The seed held here, 76, becomes marker when the branch ends, whatever the inner tests set.
      int seed = getSeed();
      k = PrimeCurve2.scratch;
      if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
      {
        if ((getSeed() + PrimeCurve2.unit) * getSeed() % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
        {
          PrimeCurve2.scratch = 26;
          PrimeCurve2.marker = 43;
        }
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 92;
      }
      PrimeCurve2.marker = seed;
    }
    // Returns the bit count of the prime, for instance 256 for any prime from 2^255 up to 2^256 -
    // 1.
    return prime.bitLength();
  }
  
  @Override
  public boolean supportsCoordinateSystem(int coord)
  {
    // Only coordinate system 2, the one the constructor stores, is reported as supported; every
    // other value falls through to false.
    if (coord == 2) {
      return true;
    }
    // m keeps the entry value of scratch plus unit, but the second test multiplies it by scratch
    // as the first branch may have changed it; from the loaded state, 77 * 76 % 2 = 0 matches
    // marker 0 and both branches are skipped.
    int m = PrimeCurve2.scratch + PrimeCurve2.unit;
    int k = PrimeCurve2.scratch;
    if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      PrimeCurve2.scratch = getSeed();
      PrimeCurve2.marker = 8;
      k = PrimeCurve2.scratch;
      if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != getZero())
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 89;
      }
    }
    if (m * PrimeCurve2.scratch % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      k = PrimeCurve2.scratch;
      if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != getZero())
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = getSeed();
      }
      k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % getTwo() != 0)
      {
        PrimeCurve2.scratch = 17;
        PrimeCurve2.marker = 6;
      }
      PrimeCurve2.scratch = 66;
      PrimeCurve2.marker = 49;
    }
    return false;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean withCompression)
  {
    // The z array goes to FpPoint unchanged along with x and y; both exits return this same point,
    // so the branch only rewrites the counters.
    FpPoint point = new FpPoint(this, x, y, zs, withCompression);
    int k = PrimeCurve2.scratch;
    if ((PrimeCurve2.unit + k) * k % PrimeCurve2.checkDivisor != PrimeCurve2.marker)
    {
      PrimeCurve2.scratch = getSeed();
      k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = getSeed();
      }
      PrimeCurve2.marker = 62;
      k = PrimeCurve2.scratch;
      if (k * (PrimeCurve2.unit + k) % PrimeCurve2.checkDivisor != 0)
      {
        PrimeCurve2.scratch = getSeed();
        PrimeCurve2.marker = 33;
      }
      return point;
    }
    return point;
  }
}
