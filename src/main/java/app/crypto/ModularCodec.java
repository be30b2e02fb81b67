package app.crypto;

import java.math.BigInteger;

public class ModularCodec
  extends Curve.AbstractGroup
{
  public static final BigInteger bigModulus;
  public Processor processor = new Processor(this, null, null);
  private static final int blockSize = 4;
  public static int counter;
  public static int expected;
  public static int seedA = 1;
  public static int modulus = 2;
  static
  {
    counter = 42;
    bigModulus = CipherMath.toBigInteger(Field25519.bigModulusSource);
  }
  
  public ModularCodec()
  {
    super(bigModulus);
    this.coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", '@', '!', '\u0002'))));
    this.coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeShort("", 'm', '\0'))));
    this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", '[', '\n', '\u0003')));
    this.cofactor = BigInteger.valueOf(8L);
    this.coordinateSystem = 4;
  }
  
  public static int getTwo()
  {
    return 1 + 1;
  }
  
  public static int getEightyThree()
  {
    return 30 + 53;
  }
  
  public static int getOne()
  {
    return 1;
  }
  
  public static int getZero()
  {
    return 0;
  }
  
  public BigInteger computeRoot()
  {
    return bigModulus;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 paramFieldElement4a, FieldElement4 paramFieldElement4b, boolean paramBoolean)
  {
    counter = getEightyThree();
    counter = 55;
    counter = getEightyThree();
    return new Processor(this, paramFieldElement4a, paramFieldElement4b, paramBoolean);
  }
  
  @Override
  public CurvePoint5 getInfinity()
  {
    return this.processor;
  }
  
  @Override
  public Curve cloneCurve()
  {
    return new ModularCodec();
  }
  
  @Override
  public boolean supportsCoordinateSystem(int paramInt)
  {
    return paramInt == 4;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 paramFieldElement4a, FieldElement4 paramFieldElement4b, FieldElement4[] paramFieldElement4s, boolean paramBoolean)
  {
    return new Processor(this, paramFieldElement4a, paramFieldElement4b, paramFieldElement4s, paramBoolean);
  }
  
  @Override
  public FieldElement4 fromBigInteger(BigInteger paramBigInteger)
  {
    return new FieldElement8(paramBigInteger);
  }
  
  @Override
  public int getFieldSize()
  {
    counter = 33;
    counter = 61;
    return bigModulus.bitLength();
  }
}
