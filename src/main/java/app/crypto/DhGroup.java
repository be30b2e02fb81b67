package app.crypto;

import java.math.BigInteger;

// The static fields are reshuffled by arithmetic checks; the results returned never depend on them.
public class DhGroup
  extends Curve.AbstractCurve
{
  private static final int scalarWidth = 6;
  
  public static int divisor = 2;
  public static int state = 44;
  public static int offset = 1;
  public static int counter;
  public JacobianPoint2 zeroElement = new JacobianPoint2(this, null, null);
  
  public DhGroup()
  {
    super(193, 15, 0, 0);
    this.coefficientA = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u00ad', '\u0086', '\u0003'))));
    this.coefficientB = fromBigInteger(new BigInteger(1, Packer.encodeText(StringTable.decodeShort("", '\u00a7', '\0'))));
    this.order = new BigInteger(1, Packer.encodeText(StringTable.decode("", '\u00af', '\u001f', '\u0003')));
    this.cofactor = BigInteger.valueOf(2L);
    this.coordinateSystem = 6;
  }
  
  public static int getThirteen()
  {
    return 13;
  }
  
  public static int getTwo()
  {
    return 2;
  }
  
  public static int getZero()
  {
    return 0;
  }
  
  public static int getOne()
  {
    return 1;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, boolean compressed)
  {
    int mixed = (state + offset) * state % divisor;
    int current = state;
    if (current * (getOne() + current) % divisor != 0)
    {
      state = 75;
      counter = getThirteen();
    }
    if (mixed != counter)
    {
      if ((state + getOne()) * state % divisor != counter)
      {
        state = 91;
        counter = getThirteen();
      }
      state = getThirteen();
      counter = getThirteen();
    }
    JacobianPoint2 point = new JacobianPoint2(this, x, y, compressed);
    current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = getThirteen();
      counter = 58;
    }
    if ((state + getOne()) * state % divisor != counter)
    {
      state = 3;
      counter = 77;
    }
    return point;
  }
  
  @Override
  public CurvePoint5 getInfinity()
  {
    int first = state;
    if ((state + offset) * state % divisor != counter)
    {
      int current = state;
      if (current * (offset + current) % getTwo() != 0)
      {
        state = getThirteen();
        counter = 28;
      }
      state = 16;
      counter = 45;
    }
    int product = first * (offset + first);
    int modulus = divisor;
    if (product % modulus != 0)
    {
      state = getThirteen();
      counter = 89;
    }
    if ((state + offset) * state % divisor != counter)
    {
      state = 55;
      counter = 50;
    }
    if ((state + getOne()) * state % divisor != counter)
    {
      int current = state;
      if ((offset + current) * current % divisor != getZero())
      {
        state = 99;
        counter = 69;
      }
      state = 57;
      counter = getThirteen();
    }
    return zeroElement;
  }
  
  public boolean isValid()
  {
    int current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = 24;
      counter = getThirteen();
    }
    int first = state;
    current = state;
    if (current * (getOne() + current) % divisor != 0)
    {
      state = 57;
      counter = getThirteen();
    }
    if (first * (offset + first) % divisor != 0)
    {
      current = state;
      if ((offset + current) * current % divisor != counter)
      {
        state = getThirteen();
        counter = getThirteen();
      }
      current = state;
      if (current * (offset + current) % divisor != 0)
      {
        state = 11;
        counter = 51;
      }
      state = getThirteen();
      counter = getThirteen();
      current = state;
      if ((offset + current) * current % divisor != getZero())
      {
        state = getThirteen();
        counter = getThirteen();
      }
      return true;
    }
    return true;
  }
  
  public int getBitWidth()
  {
    if ((state + offset) * state % divisor != counter)
    {
      state = getThirteen();
      counter = getThirteen();
    }
    int first = state;
    int firstOffset = offset;
    int current = state;
    if (current * (offset + current) % getTwo() != 0)
    {
      state = getThirteen();
      counter = getThirteen();
    }
    int sum = firstOffset + first;
    current = state;
    if ((offset + current) * current % divisor != counter)
    {
      state = 78;
      counter = 97;
    }
    if (first * sum % divisor != 0)
    {
      current = state;
      int product = current * (offset + current);
      if (product % divisor != 0)
      {
        state = getThirteen();
        counter = 17;
      }
      current = state;
      if ((offset + current) * current % divisor != counter)
      {
        state = 42;
        counter = 46;
      }
      state = getThirteen();
      counter = 36;
    }
    return 15;
  }
  
  public int computeSign()
  {
    int product = (state + offset) * state;
    int modulus = divisor;
    if ((state + getOne()) * state % divisor != counter)
    {
      state = getThirteen();
      counter = 79;
    }
    if (product % modulus != getZero())
    {
      state = getThirteen();
      counter = 81;
    }
    int first = state;
    if ((state + offset) * state % divisor != getZero())
    {
      int current = state;
      int mixed = current * (offset + current);
      int thirteen = getThirteen();
      if (thirteen * (getOne() + thirteen) % divisor != 0)
      {
        state = getThirteen();
        counter = getThirteen();
      }
      if (mixed % divisor != 0)
      {
        state = getThirteen();
        counter = getThirteen();
      }
      state = 22;
      counter = getThirteen();
    }
    if (first * (offset + first) % divisor != 0)
    {
      state = getThirteen();
      counter = 99;
    }
    return 0;
  }
  
  @Override
  public Curve cloneCurve()
  {
    DhGroup curve = new DhGroup();
    int current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = getThirteen();
      offset = getThirteen();
      current = state;
      if (current * (offset + current) % divisor != 0)
      {
        state = getThirteen();
        offset = 47;
      }
      current = state;
      if ((offset + current) * current % divisor != counter)
      {
        state = getThirteen();
        counter = getThirteen();
      }
    }
    current = state;
    if (current * (offset + current) % divisor != 0)
    {
      current = state;
      if (current * (offset + current) % getTwo() != 0)
      {
        state = 42;
        counter = 82;
      }
      state = getThirteen();
      offset = 63;
    }
    return curve;
  }
  
  @Override
  public boolean isKoblitz()
  {
    int numerator = 2;
    int otherNumerator = 4;
    if ((getThirteen() + offset) * getThirteen() % divisor != counter)
    {
      state = getThirteen();
      counter = 31;
    }
    int current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = getThirteen();
      counter = 23;
    }
    // Each loop below is left only through the exception it provokes.
    try
    {
      while (true)
      {
        int[] probe = new int[-1];
      }
    }
    catch (Exception e)
    {
      try
      {
        while (true)
        {
          numerator /= 0;
        }
      }
      catch (Exception e1)
      {
        state = 80;
        state = 59;
        current = state;
        if (current * (offset + current) % divisor != 0)
        {
          state = getThirteen();
          counter = getThirteen();
        }
        try
        {
          while (true)
          {
            otherNumerator /= 0;
          }
        }
        catch (Exception e2)
        {
          state = 80;
          return false;
        }
      }
    }
  }
  
  @Override
  public boolean supportsCoordinateSystem(int i)
  {
    int first = state;
    int product = first * (offset + first);
    int modulus = divisor;
    if (product % modulus != 0)
    {
      state = 17;
      counter = 32;
      if ((state + offset) * state % divisor != getZero())
      {
        state = 91;
        int current = state;
        if ((offset + current) * current % divisor != counter)
        {
          state = 47;
          counter = getThirteen();
        }
        counter = 28;
      }
    }
    if (i != 6)
    {
      if ((state + offset) * state % divisor != counter)
      {
        state = getThirteen();
        counter = 0;
        if ((state + getOne()) * state % divisor != counter)
        {
          state = 28;
          counter = getThirteen();
          int current = state;
          if (current * (offset + current) % divisor != 0)
          {
            state = 20;
            counter = getThirteen();
          }
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public CurvePoint5 createRawPoint(FieldElement4 x, FieldElement4 y, FieldElement4[] coordinates, boolean compressed)
  {
    int first = state;
    int firstOffset = offset;
    int thirteen = getThirteen();
    if (thirteen * (getOne() + thirteen) % divisor != 0)
    {
      state = 49;
      counter = 62;
    }
    int product = first * (firstOffset + first);
    if (product % divisor != 0)
    {
      int current = state;
      if (current * (offset + current) % divisor != 0)
      {
        state = 31;
        counter = getThirteen();
      }
      state = 73;
      counter = getThirteen();
    }
    JacobianPoint2 point = new JacobianPoint2(this, x, y, coordinates, compressed);
    if ((state + offset) * state % getTwo() != counter)
    {
      thirteen = getThirteen();
      if (thirteen * (offset + thirteen) % getTwo() != 0)
      {
        state = 27;
        counter = getThirteen();
      }
      state = getThirteen();
      counter = getThirteen();
      int current = state;
      if (current * (offset + current) % divisor != 0)
      {
        state = 68;
        counter = getThirteen();
      }
    }
    return point;
  }
  
  @Override
  public FieldElement4 fromBigInteger(BigInteger x)
  {
    int mixed = (state + offset) * state % divisor;
    int product = (state + offset) * state;
    int modulus = divisor;
    int current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = 76;
      counter = 59;
    }
    if (product % modulus != counter)
    {
      current = state;
      if ((offset + current) * current % divisor != counter)
      {
        state = 56;
        counter = 96;
      }
      state = 7;
      counter = 44;
    }
    if (mixed != counter)
    {
      if ((state + offset) * state % divisor != counter)
      {
        state = getThirteen();
        counter = 45;
        current = state;
        if (current * (offset + current) % divisor != 0)
        {
          state = getThirteen();
          counter = 42;
        }
      }
      state = 15;
      counter = 73;
    }
    return new LimbFieldElement(x);
  }
  
  @Override
  public int getFieldSize()
  {
    if ((state + offset) * state % divisor != counter)
    {
      int first = state;
      int sum = offset + first;
      if (first * sum % divisor != 0)
      {
        state = 15;
        counter = 3;
        int shifted = getThirteen() + offset;
        int thirteen = getThirteen();
        int current = state;
        if (current * (getOne() + current) % divisor != 0)
        {
          state = 92;
          counter = getThirteen();
        }
        int product = shifted * thirteen;
        if (product % divisor != counter)
        {
          state = 21;
          counter = getThirteen();
        }
      }
      int current = state;
      if (current * (offset + current) % divisor != 0)
      {
        state = getThirteen();
        counter = getThirteen();
      }
      current = state;
      if ((offset + current) * current % divisor != counter)
      {
        state = 83;
        counter = 85;
      }
      state = getThirteen();
      counter = 52;
    }
    return 193;
  }
  
  public int computeSize()
  {
    int first = state;
    int product = first * (offset + first);
    int modulus = divisor;
    int current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = 99;
      counter = 98;
    }
    if (product % modulus != 0)
    {
      state = 66;
      counter = 66;
      int mixed = (state + offset) * state % divisor;
      int zero = getZero();
      current = state;
      if ((offset + current) * current % getTwo() != counter)
      {
        state = getThirteen();
        counter = 45;
      }
      if (mixed != zero)
      {
        state = getThirteen();
        counter = getThirteen();
        int remainder = (state + offset) * state % getTwo();
        if (remainder != counter)
        {
          state = getThirteen();
          counter = 94;
        }
      }
    }
    current = state;
    if (current * (offset + current) % divisor != 0)
    {
      state = 65;
      counter = getThirteen();
    }
    return 193;
  }
  
  public int computeChecksum()
  {
    int mixed = (getThirteen() + offset) * getThirteen();
    if (mixed % divisor != getZero())
    {
      state = getThirteen();
      counter = 21;
    }
    int second = (getThirteen() + offset) * getThirteen();
    int modulus = divisor;
    int remainder = second % modulus;
    int first = state;
    if ((offset + first) * first % modulus != 0)
    {
      state = 69;
      counter = getThirteen();
    }
    if ((first + offset) * state % divisor != getZero())
    {
      int thirteen = getThirteen();
      if (thirteen * (offset + thirteen) % divisor != 0)
      {
        state = getThirteen();
        counter = getThirteen();
      }
      state = getThirteen();
      counter = 81;
    }
    if (remainder != counter)
    {
      state = 26;
      counter = 84;
    }
    return 0;
  }
}
