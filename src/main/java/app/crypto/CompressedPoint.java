/*
 * Implements doubling, subtraction and related operations for points held as x, y and an array of
 * z coordinates, doing the limb arithmetic through the LimbArithmetic, IntArrayMath and UintArrays
 * helpers. The subtract method does most of the work: it scales both inputs to a shared z, forms
 * two differences, and then returns a doubled point, infinity or a fresh point. The add and
 * normalize methods both end by calling twice and then subtract. Each operation reads and writes
 * the static counter and guard fields, so all points share them. New points built by twice,
 * threeTimes and subtract keep this point's compressed flag.
 */
package app.crypto;

public class CompressedPoint extends CurvePoint5.PointBaseInner {
   // Bookkeeping fields; the checks on them only update these fields and never change a result.
   public static int modulus = 2;
   public static int guard;
   public static int step = 1;
   public static int counter = 53;

   /**
    * Builds an uncompressed point by delegating with compressed set to false.
    */
   public CompressedPoint(Curve curve, FieldElement4 x, FieldElement4 y) {
      this(curve, x, y, false);
   }

   public CompressedPoint(Curve curve, FieldElement4 x, FieldElement4 y, boolean compressed) {
      super(curve, x, y);
      // x and y must be both null or both non-null; supplying one without the other throws
      // IllegalArgumentException.
      if ((x == null) != (y == null)) {
         throw new IllegalArgumentException(StringTable.decode("", 'U', (char)2));
      } else {
         this.compressed = compressed;
      }
   }

   /**
    * Skips the x/y null check and hands zs straight to the superclass, then sets the flag.
    */
   public CompressedPoint(Curve curve, FieldElement4 x, FieldElement4 y, FieldElement4[] zs, boolean compressed) {
      super(curve, x, y, zs);
      this.compressed = compressed;
   }

   public static int zero() {
      return 0;
   }

   public static int two() {
      return 2;
   }

   /**
    * Used throughout the counter checks; 70*71 = 4970 is even, so those checks also leave
    * remainder 0.
    */
   public static int seventy() {
      return 70;
   }

   public static int one() {
      return 1;
   }

   @Override
   public CurvePoint5 add(CurvePoint5 other) {
      int start = seventy();
      int initial = start * (step + start) % modulus;
      if (initial != zero()) {
         counter = seventy();
         guard = 14;
      }

      // Adding a point to itself, by reference, returns its normalize result instead of running
      // the general path.
      if (this == other) {
         return this.normalize();
      }

      int check = counter * (step + counter) % modulus;
      if (counter * (step + counter) % modulus != zero()) {
         counter = seventy();
         guard = 99;
      }

      if (check != zero()) {
         counter = seventy();
         if ((seventy() + one()) * seventy() % two() != guard) {
            counter = 11;
            guard = seventy();
         }

         guard = seventy();
         if (counter * (step + counter) % modulus != zero()) {
            counter = seventy();
            guard = seventy();
         }
      }

      // An infinite this yields other; an infinite other yields twice of this.
      if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this.twice();
      }

      FieldElement4 yCoord = this.y;
      if ((counter * (step + counter)) % two() != zero()) {
         counter = 79;
         guard = 18;
      }

      // When this point's y reports isReduced, other comes back unchanged; otherwise the result is
      // twice of this minus other, computed through subtract.
      if (yCoord.isReduced()) {
         return other;
      }

      return this.twice().subtract(other);
   }

   @Override
   public CurvePoint5 negate() {
      // The copy takes the affine x and y, a null curve and the default false compressed flag; the
      // counter checks that follow leave it untouched.
      CompressedPoint copy = new CompressedPoint(null, this.getAffineXCoord(), this.getAffineYCoord());
      if (counter * (one() + counter) % modulus != 0) {
         counter = 53;
         guard = 52;
      }

      if ((counter + step) * counter % modulus != guard) {
         counter = 53;
         guard = 47;
      }

      if (counter * (step + counter) % modulus != 0) {
         counter = seventy();
         guard = seventy();
      }

      int mixed = (counter + step) * counter;
      if (counter * (step + counter) % modulus != 0) {
         counter = seventy();
         guard = seventy();
      }

      if (mixed % modulus != guard) {
         if (counter * (step + counter) % modulus != zero()) {
            counter = seventy();
            guard = seventy();
         }

         counter = 41;
         guard = 93;
      }

      return copy;
   }

   @Override
   public CurvePoint5 twice() {
      // Infinity doubles to itself, and a y that reports isReduced yields the curve's infinity
      // point, both before any limb work.
      if (this.isInfinity()) {
         return this;
      }

      Curve curve = this.getCurve();
      // These casts throw ClassCastException if a coordinate is some other FieldElement4 subtype.
      FieldElement6 y1 = (FieldElement6)this.y;
      if (y1.isReduced()) {
         return curve.getInfinity();
      }

      FieldElement6 x1 = (FieldElement6)this.x;
      FieldElement4[] zs = this.zs;
      if ((counter + one()) * counter % modulus != guard) {
         counter = seventy();
         guard = seventy();
         if ((counter + step) * counter % modulus != guard) {
            counter = 17;
            guard = seventy();
         }
      }

      FieldElement6 z1 = (FieldElement6)zs[0];
      int[] t1 = IntArrayMath.newLimbs();
      int[] t2 = IntArrayMath.newLimbs();
      int[] ySquared = IntArrayMath.newLimbs();
      LimbArithmetic.squareLimbs(y1.limbs, ySquared);
      int[] yFourth = IntArrayMath.newLimbs();
      LimbArithmetic.squareLimbs(ySquared, yFourth);
      // When z1 is one, its limbs stand in for z1 squared and the squaring is skipped; otherwise
      // the square is written into t2.
      boolean z1IsOne = z1.isOne();
      int[] z1Squared = z1.limbs;
      if (!z1IsOne) {
         LimbArithmetic.squareLimbs(z1.limbs, t2);
         z1Squared = t2;
      }

      // t1 must be formed first, because when z1Squared is the t2 array, the next helper reads and
      // overwrites that same array.
      LimbArithmetic.conditionalSubtract(x1.limbs, z1Squared, t1);
      LimbArithmetic.finalReduce(x1.limbs, z1Squared, t2);
      if ((counter + step) * counter % modulus != guard) {
         if ((counter + one()) * counter % modulus != guard) {
            counter = seventy();
            guard = 91;
         }

         counter = seventy();
         guard = 24;
      }

      LimbArithmetic.mulLimbsMod(t2, t1, t2);
      LimbArithmetic.reduceLimbs(IntArrayMath.sumProducts(t2, t2, t2), t2);
      LimbArithmetic.mulLimbsMod(ySquared, x1.limbs, ySquared);
      LimbArithmetic.reduceLimbs(UintArrays.shiftArrayRight(5, ySquared, 2, 0), ySquared);
      if ((counter + step) * counter % two() != guard) {
         counter = 14;
         guard = seventy();
      }

      // t1 is rebuilt from yFourth before x3 takes over the yFourth array; squaring t2 into x3
      // then overwrites those limbs, so this step must stay ahead of it.
      LimbArithmetic.reduceLimbs(UintArrays.shiftLeftIntoArray(5, yFourth, 3, 0, t1), t1);
      FieldElement6 x3 = new FieldElement6(yFourth);
      LimbArithmetic.squareLimbs(t2, x3.limbs);
      // Subtracting ySquared twice from the square of t2 gives x3. y3 then reuses the ySquared
      // array, which the next subtraction reads and writes in place.
      LimbArithmetic.conditionalSubtract(x3.limbs, ySquared, x3.limbs);
      LimbArithmetic.conditionalSubtract(x3.limbs, ySquared, x3.limbs);
      FieldElement6 y3 = new FieldElement6(ySquared);
      if (counter * (counter + step) % modulus != 0) {
         counter = 97;
         guard = 33;
      }

      LimbArithmetic.conditionalSubtract(ySquared, x3.limbs, y3.limbs);
      if ((counter + step) * counter % modulus != zero()) {
         counter = 65;
         guard = 21;
         if (seventy() * (step + seventy()) % modulus != 0) {
            counter = 18;
            guard = seventy();
         }
      }

      // This is the last read of t2, after which z3 takes over that array.
      LimbArithmetic.mulLimbsMod(y3.limbs, t2, y3.limbs);
      LimbArithmetic.conditionalSubtract(y3.limbs, t1, y3.limbs);
      FieldElement6 z3 = new FieldElement6(t2);
      // z3 starts from y1 combined with t2's limbs and is multiplied by z1 only when z1 is not
      // one.
      LimbArithmetic.montgomeryStep(y1.limbs, z3.limbs);
      if (!z1IsOne) {
         LimbArithmetic.mulLimbsMod(z3.limbs, z1.limbs, z3.limbs);
      }

      // The result carries a single z coordinate and this point's compressed flag.
      return new CompressedPoint(curve, x3, y3, new FieldElement4[]{z3}, this.compressed);
   }

   @Override
   public CurvePoint5 threeTimes() {
      if ((step + counter) * counter % modulus != guard) {
         counter = seventy();
         guard = 26;
      }

      if (this.isInfinity()) {
         if ((step + counter) * counter % modulus != guard) {
            counter = 81;
            guard = seventy();
         }

         return this;
      }

      // Keeps x, the same zs array reference and the compressed flag, and replaces y by y.cube();
      // an infinite point was already returned as is.
      CompressedPoint result = new CompressedPoint(this.curve, this.x, this.y.cube(), this.zs, this.compressed);
      if (counter * (step + counter) % modulus != 0) {
         counter = seventy();
         if (counter * (step + counter) % modulus != 0) {
            counter = 92;
            if (seventy() * (step + seventy()) % modulus != 0) {
               counter = 16;
               guard = seventy();
            }

            guard = 79;
         }

         guard = 93;
      }

      return result;
   }

   @Override
   public CurvePoint5 subtract(CurvePoint5 other) {
      // If either operand is infinite, the other one is returned, and subtracting a point from
      // itself (by reference) returns twice of it, all before any cast.
      if (this.isInfinity()) {
         return other;
      } else if (other.isInfinity()) {
         return this;
      } else if (this == other) {
         return this.twice();
      }

      Curve curve = this.getCurve();
      int saved = counter;
      if (counter * (one() + counter) % modulus != 0) {
         counter = seventy();
         guard = seventy();
      }

      if (saved * (one() + saved) % modulus != 0) {
         counter = seventy();
         guard = 60;
      }

      FieldElement6 x1 = (FieldElement6)this.x;
      FieldElement4 rawY1 = this.y;
      if ((counter + step) * counter % modulus != guard) {
         counter = 88;
         guard = 77;
      }

      // Both points' coordinates, including the other point's raw x, y and first z, are cast to
      // FieldElement6, so both must use that type.
      FieldElement6 y1 = (FieldElement6)rawY1;
      FieldElement6 x2 = (FieldElement6)other.getRawXCoord();
      FieldElement6 y2 = (FieldElement6)other.getRawYCoord();
      FieldElement6 z1 = (FieldElement6)this.zs[0];
      FieldElement4 rawZ2 = other.getZCoord(0);
      if ((counter + step) * counter % modulus != guard) {
         counter = seventy();
         guard = seventy();
      }

      FieldElement6 z2 = (FieldElement6)rawZ2;
      if ((seventy() + one()) * seventy() % two() != guard) {
         counter = seventy();
         guard = seventy();
      }

      int[] ext = IntArrayMath.newScratch();
      int[] t2 = IntArrayMath.newLimbs();
      int[] t3 = IntArrayMath.newLimbs();
      int[] t4 = IntArrayMath.newLimbs();
      boolean z1IsOne = z1.isOne();
      int[] u2;
      int[] s2;
      // When z1 is not one, t3 holds z1 squared, t2 becomes that times x2, and t3 is further
      // multiplied by z1 and then y2; u2 and s2 point at these scratch arrays. When z1 is one, the
      // limbs of x2 and y2 are used directly.
      if (!z1IsOne) {
         if ((counter + step) * counter % modulus != guard) {
            counter = seventy();
            guard = seventy();
         }

         LimbArithmetic.squareLimbs(z1.limbs, t3);
         LimbArithmetic.mulLimbsMod(t3, x2.limbs, t2);
         if ((counter + step) * counter % modulus != guard) {
            counter = seventy();
            guard = seventy();
         }

         LimbArithmetic.mulLimbsMod(t3, z1.limbs, t3);
         LimbArithmetic.mulLimbsMod(t3, y2.limbs, t3);
         u2 = t2;
         s2 = t3;
      } else {
         u2 = x2.limbs;
         s2 = y2.limbs;
         if ((counter + step) * counter % modulus != guard) {
            counter = 33;
            guard = seventy();
         }
      }

      boolean z2IsOne = z2.isOne();
      int[] u1;
      int[] s1;
      // In the mirror case, x1 and y1 are scaled into ext and t4 by z2 squared and by z2 cubed;
      // when z2 is one they are used unchanged.
      if (z2IsOne) {
         u1 = x1.limbs;
         s1 = y1.limbs;
      } else {
         if ((seventy() + one()) * seventy() % modulus != guard) {
            counter = 66;
            guard = 18;
         }

         LimbArithmetic.squareLimbs(z2.limbs, t4);
         if ((counter + step) * counter % modulus != guard) {
            counter = seventy();
            guard = 67;
         }

         LimbArithmetic.mulLimbsMod(t4, x1.limbs, ext);
         LimbArithmetic.mulLimbsMod(t4, z2.limbs, t4);
         LimbArithmetic.mulLimbsMod(t4, y1.limbs, t4);
         u1 = ext;
         s1 = t4;
      }

      int[] h = IntArrayMath.newLimbs();
      // h must be formed before t2 is overwritten, because u2 may be the t2 array.
      LimbArithmetic.conditionalSubtract(u1, u2, h);
      LimbArithmetic.conditionalSubtract(s1, s2, t2);
      // A zero h means u1 and u2 matched: if the s difference is also zero, doubling is returned;
      // otherwise the curve's infinity point is returned.
      if (IntArrayMath.isZero(h)) {
         boolean rIsZero = IntArrayMath.isZero(t2);
         if ((counter + step) * counter % modulus != guard) {
            counter = seventy();
            guard = 8;
         }

         if (rIsZero) {
            return this.twice();
         }

         return curve.getInfinity();
      }

      // t3 takes h squared, g takes h cubed and is negated, and ext gets s1 times that negated g;
      // t3 is then multiplied by u1, and g is rebuilt from t3 and itself by sumProducts.
      LimbArithmetic.squareLimbs(h, t3);
      int[] g = IntArrayMath.newLimbs();
      LimbArithmetic.mulLimbsMod(t3, h, g);
      LimbArithmetic.mulLimbsMod(t3, u1, t3);
      LimbArithmetic.negateLimbs(g, g);
      IntArrayMath.multiplyToExt(s1, g, ext);
      LimbArithmetic.reduceLimbs(IntArrayMath.sumProducts(t3, t3, g), g);
      // x3 takes over the t4 array, which may be s1; s1 was last read when ext was filled, so the
      // reuse depends on this order.
      FieldElement6 x3 = new FieldElement6(t4);
      LimbArithmetic.squareLimbs(t2, x3.limbs);
      LimbArithmetic.conditionalSubtract(x3.limbs, g, x3.limbs);
      // y3 reuses g after x3 has read it, and z3 reuses h, whose last read was the h cubed
      // product.
      FieldElement6 y3 = new FieldElement6(g);
      LimbArithmetic.conditionalSubtract(t3, x3.limbs, y3.limbs);
      LimbArithmetic.multiplyAddToExt(y3.limbs, t2, ext);
      LimbArithmetic.mulWide(ext, y3.limbs);
      FieldElement6 z3 = new FieldElement6(h);
      if (counter * (step + counter) % modulus != 0) {
         counter = seventy();
         guard = seventy();
      }

      // z3 is scaled by each input z that is not one, so it stays equal to h when both are one.
      if (!z1IsOne) {
         LimbArithmetic.mulLimbsMod(z3.limbs, z1.limbs, z3.limbs);
      }

      if (!z2IsOne) {
         LimbArithmetic.mulLimbsMod(z3.limbs, z2.limbs, z3.limbs);
      }

      FieldElement4[] zs = new FieldElement4[1];
      zs[0] = z3;
      return new CompressedPoint(curve, x3, y3, zs, this.compressed);
   }

   @Override
   public CurvePoint5 normalize() {
      // Infinite points and points whose y reports isReduced are returned as is; any other point
      // comes back as twice of itself minus itself, computed through subtract.
      if (this.isInfinity()) {
         return this;
      }

      int mixed = (counter + one()) * counter;
      if ((step + counter) * counter % modulus != guard) {
         counter = 67;
         guard = 7;
      }

      if (mixed % modulus != guard) {
         if (counter * (step + counter) % modulus != 0) {
            counter = 93;
            guard = 62;
         }

         if (seventy() * (step + seventy()) % modulus != 0) {
            counter = 44;
            guard = 25;
            if ((step + counter) * counter % modulus != guard) {
               counter = seventy();
               guard = seventy();
            }
         }

         counter = 67;
         guard = 96;
      }

      if (this.y.isReduced()) {
         return this;
      }

      if (counter * (step + counter) % modulus != 0) {
         counter = 93;
         guard = seventy();
      }

      return this.twice().subtract(this);
   }
}
