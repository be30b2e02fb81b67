package app.crypto;

import java.math.BigInteger;

public class FieldElement7 extends FieldElement4 {

  public static final BigInteger modulus = DhGroup2.prime;

  public int[] limbs;

  public FieldElement7() {
    limbs = IntArrayMath.create();
  }

  public FieldElement7(BigInteger value) {
    if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0) {
      throw new IllegalArgumentException(StringTable.decode("", 'x', '\u00d4', '\u0001'));
    }
    limbs = ArrayMath2.toIntArray(value);
  }

  public FieldElement7(int[] limbs) {
    this.limbs = limbs;
  }

  @Override
  public boolean testBitZero() {
    return IntArrayMath.getBit(limbs, 0) == 1;
  }

  @Override
  public FieldElement4 add(FieldElement4 value) {
    int[] r = IntArrayMath.create();
    ArrayMath2.add(limbs, ((FieldElement7) value).limbs, r);
    return new FieldElement7(r);
  }

  @Override
  public boolean isOne() {
    return IntArrayMath.isOne(limbs);
  }

  @Override
  public FieldElement4 multiply(FieldElement4 value) {
    int[] z = IntArrayMath.create();
    ArrayMath2.multiply(limbs, ((FieldElement7) value).limbs, z);
    return new FieldElement7(z);
  }

  // Returns null when this element has no square root.
  @Override
  public FieldElement4 sqrt() {
    int[] x1 = limbs;
    if (IntArrayMath.isZero(x1) || IntArrayMath.isOne(x1)) {
      return this;
    }
    int[] a = IntArrayMath.create();
    ArrayMath2.square(x1, a);
    ArrayMath2.multiply(a, x1, a);
    int[] b = IntArrayMath.create();
    ArrayMath2.square(a, b);
    ArrayMath2.multiply(b, x1, b);
    int[] c = IntArrayMath.create();
    ArrayMath2.square(b, c);
    ArrayMath2.multiply(c, x1, c);
    int[] d = IntArrayMath.create();
    ArrayMath2.squareN(c, 3, d);
    ArrayMath2.multiply(d, b, d);
    ArrayMath2.squareN(d, 7, c);
    ArrayMath2.multiply(c, d, c);
    ArrayMath2.squareN(c, 3, d);
    ArrayMath2.multiply(d, b, d);
    int[] e = IntArrayMath.create();
    ArrayMath2.squareN(d, 14, e);
    ArrayMath2.multiply(e, c, e);
    ArrayMath2.squareN(e, 31, c);
    ArrayMath2.multiply(c, e, c);
    ArrayMath2.squareN(c, 62, e);
    ArrayMath2.multiply(e, c, e);
    ArrayMath2.squareN(e, 3, c);
    ArrayMath2.multiply(c, b, c);
    ArrayMath2.squareN(c, 18, c);
    ArrayMath2.multiply(c, d, c);
    ArrayMath2.squareN(c, 2, c);
    ArrayMath2.multiply(c, x1, c);
    ArrayMath2.squareN(c, 3, c);
    ArrayMath2.multiply(c, a, c);
    ArrayMath2.squareN(c, 6, c);
    ArrayMath2.multiply(c, b, c);
    ArrayMath2.squareN(c, 2, c);
    ArrayMath2.multiply(c, x1, c);
    ArrayMath2.square(c, a);
    return IntArrayMath.eq(x1, a) ? new FieldElement7(c) : null;
  }

  @Override
  public int getFieldSize() {
    return modulus.bitLength();
  }

  @Override
  public FieldElement4 divide(FieldElement4 value) {
    int[] z = IntArrayMath.create();
    BigIntMath.divideUnsigned(ArrayMath2.P, ((FieldElement7) value).limbs, z);
    ArrayMath2.multiply(z, limbs, z);
    return new FieldElement7(z);
  }

  @Override
  public FieldElement4 subtract(FieldElement4 value) {
    int[] r = IntArrayMath.create();
    ArrayMath2.subtract(limbs, ((FieldElement7) value).limbs, r);
    return new FieldElement7(r);
  }

  @Override
  public FieldElement4 square() {
    int[] r = IntArrayMath.create();
    ArrayMath2.square(limbs, r);
    return new FieldElement7(r);
  }

  @Override
  public FieldElement4 invert() {
    int[] r = IntArrayMath.create();
    BigIntMath.divideUnsigned(ArrayMath2.P, limbs, r);
    return new FieldElement7(r);
  }

  @Override
  public boolean isZero() {
    return IntArrayMath.isZero(limbs);
  }

  @Override
  public FieldElement4 negate() {
    int[] r = IntArrayMath.create();
    ArrayMath2.half(limbs, r);
    return new FieldElement7(r);
  }

  @Override
  public FieldElement4 addOne() {
    int[] z = IntArrayMath.create();
    ArrayMath2.doubleValue(limbs, z);
    return new FieldElement7(z);
  }

  @Override
  public BigInteger toBigInteger() {
    return IntArrayMath.toBigInteger(limbs);
  }

  @Override
  public String getFieldName() {
    return StringTable.decodeText("", '2', '\u0003');
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FieldElement7)) {
      return false;
    }
    FieldElement7 other = (FieldElement7) o;
    return IntArrayMath.eq(limbs, other.limbs);
  }

  @Override
  public int hashCode() {
    return modulus.hashCode() ^ ByteArrays2.hashCode(limbs, 0, 5);
  }
}
