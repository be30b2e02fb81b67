package app.crypto;

import java.math.BigInteger;

public class Binary571FieldElement extends FieldElement4
{
    public long[] words;
    // State of the consistency checks that run alongside every operation.
    public static int multiplier = 10;
    public static int addend = 1;
    public static int checkValue;
    public static int divisor = 2;
    public Binary571FieldElement() {
        this.words = Nat571.create();
    }
    
    public static int two() {
        return 2;
    }
    
    public static int zero() {
        return 0;
    }
    
    public static int sixtySeven() {
        return 67;
    }
    
    public static int one() {
        return 1;
    }
    
    public Binary571FieldElement(final BigInteger bigInteger) {
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.bitLength() > 571) {
            throw new IllegalArgumentException(StringTable.decode("", 'J', 'e', '\002'));
        }
        this.words = Sect571Math.fromBigInteger(bigInteger);
    }
    
    public Binary571FieldElement(final long[] words) {
        this.words = words;
    }
    
    @Override
    public boolean testBitZero() {
        final long headWord = this.words[0];
        final int i = (multiplier + addend) * multiplier;
        if (i % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = 16;
        }
        final int sum = multiplier + addend;
        final int product = multiplier * (addend + multiplier);
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        if (product % divisor != 0) {
            multiplier = 78;
            checkValue = 99;
        }
        if (sum * multiplier % divisor != zero()) {
            multiplier = 23;
            checkValue = sixtySeven();
        }
        if ((headWord & 1L) == 0L) {
            return false;
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        return true;
    }
    
    @Override
    public FieldElement4 add(final FieldElement4 fieldElement4) {
        if (((multiplier + addend) * multiplier) % divisor != checkValue) {
            multiplier = 79;
            checkValue = sixtySeven();
        }
        final long[] create = Nat571.create();
        Sect571Math.add(this.words, ((Binary571FieldElement)fieldElement4).words, create);
        if (((multiplier + addend) * multiplier) % divisor != checkValue) {
            if (((addend + multiplier) * multiplier) % two() != checkValue) {
                multiplier = sixtySeven();
                checkValue = 89;
            }
            multiplier = 86;
            checkValue = sixtySeven();
        }
        return new Binary571FieldElement(create);
    }
    
    @Override
    public FieldElement4 multiplyPlusProduct(final FieldElement4 fieldElement4, final FieldElement4 fieldElement5, final FieldElement4 fieldElement6) {
        final long[] words = this.words;
        if ((multiplier * (addend + multiplier)) % two() != 0) {
            if ((sixtySeven() * (one() + sixtySeven())) % divisor != 0) {
                multiplier = 81;
                checkValue = sixtySeven();
            }
            multiplier = 21;
            checkValue = sixtySeven();
        }
        final long[] words2 = ((Binary571FieldElement)fieldElement4).words;
        final Binary571FieldElement element = (Binary571FieldElement)fieldElement5;
        final int i = ((multiplier + addend) * multiplier) % divisor;
        final int expected = checkValue;
        if ((sixtySeven() * (addend + sixtySeven())) % divisor != 0) {
            multiplier = 16;
            checkValue = sixtySeven();
        }
        if (i != expected) {
            multiplier = 53;
            if ((multiplier * (addend + multiplier)) % two() != 0) {
                multiplier = 79;
                checkValue = 35;
            }
            checkValue = sixtySeven();
        }
        final long[] words3 = element.words;
        final long[] words4 = ((Binary571FieldElement)fieldElement6).words;
        final long[] create = Nat571.createWide();
        Sect571Math.multiplyAddToExt(words, words2, create);
        Sect571Math.multiplyAddToExt(words3, words4, create);
        final long[] create2 = Nat571.create();
        Sect571Math.reduce(create, create2);
        return new Binary571FieldElement(create2);
    }
    
    @Override
    public FieldElement4 squareMinusProduct(final FieldElement4 fieldElement4, final FieldElement4 fieldElement5) {
        if ((multiplier * (addend + multiplier)) % divisor != 0) {
            multiplier = sixtySeven();
            if ((addend + multiplier) * multiplier % divisor != zero()) {
                multiplier = 60;
                checkValue = sixtySeven();
            }
            checkValue = 95;
            if ((sixtySeven() + addend) * sixtySeven() % divisor != checkValue) {
                if (multiplier * (one() + multiplier) % divisor != 0) {
                    multiplier = sixtySeven();
                    checkValue = sixtySeven();
                }
                if ((addend + multiplier) * multiplier % two() != checkValue) {
                    multiplier = 8;
                    checkValue = sixtySeven();
                }
                multiplier = sixtySeven();
                checkValue = 52;
                if (multiplier * (one() + multiplier) % two() != 0) {
                    multiplier = 94;
                    checkValue = sixtySeven();
                }
            }
        }
        return this.squarePlusProduct(fieldElement4, fieldElement5);
    }
    
    @Override
    public boolean isOne() {
        if (multiplier * (addend + multiplier) % divisor != 0) {
            if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
                multiplier = 79;
                checkValue = 43;
            }
            multiplier = 55;
            checkValue = sixtySeven();
        }
        final long[] words = this.words;
        final int i = multiplier + addend;
        if ((addend + multiplier) * multiplier % two() != checkValue) {
            multiplier = sixtySeven();
            checkValue = 34;
        }
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = 10;
        }
        if (i * multiplier % two() != checkValue) {
            multiplier = 77;
            checkValue = 45;
        }
        return Nat571.isOne(words);
    }
    
    @Override
    public FieldElement4 squarePow(final int n) {
        if (multiplier * (one() + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
            if (multiplier * (one() + multiplier) % divisor != 0) {
                multiplier = 97;
                checkValue = sixtySeven();
                if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
                    multiplier = sixtySeven();
                    checkValue = sixtySeven();
                }
            }
        }
        if (n < 1) {
            if ((addend + multiplier) * multiplier % divisor != checkValue) {
                multiplier = sixtySeven();
                checkValue = 43;
            }
            return this;
        }
        final long[] create = Nat571.create();
        Sect571Math.scalarMultiply(this.words, n, create);
        return new Binary571FieldElement(create);
    }
    
    @Override
    public FieldElement4 multiply(final FieldElement4 fieldElement4) {
        final long[] create = Nat571.create();
        check: {
            if (((sixtySeven() + addend) * sixtySeven()) % divisor == checkValue) {
                break check;
            }
            if (((multiplier + addend) * multiplier) % divisor != checkValue) {
                multiplier = sixtySeven();
                checkValue = sixtySeven();
            }
            multiplier = 3;
            checkValue = sixtySeven();
            if (((multiplier + addend) * multiplier) % divisor == checkValue) {
                break check;
            }
            adjust: {
                if ((multiplier * (one() + multiplier)) % two() == 0) {
                    break adjust;
                }
                multiplier = 4;
                checkValue = sixtySeven();
                if ((multiplier + one()) * multiplier % divisor == checkValue) {
                    break adjust;
                }
                multiplier = 93;
                checkValue = sixtySeven();
            }
            multiplier = sixtySeven();
            checkValue = 46;
        }
        final long[] words = this.words;
        final long[] words2 = ((Binary571FieldElement)fieldElement4).words;
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = 88;
            checkValue = 14;
        }
        Sect571Math.multiply(words, words2, create);
        return new Binary571FieldElement(create);
    }
    
    @Override
    public FieldElement4 square() {
        final long[] create = Nat571.create();
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        Sect571Math.square(this.words, create);
        return new Binary571FieldElement(create);
    }
    
    @Override
    public int getFieldSize() {
        if (((sixtySeven() + addend) * sixtySeven()) % divisor != checkValue) {
            multiplier = 59;
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = 91;
                checkValue = sixtySeven();
            }
            checkValue = 23;
            final int current = multiplier;
            if ((current + addend) * current % divisor != 0) {
                multiplier = 70;
                checkValue = sixtySeven();
                if (multiplier * (addend + multiplier) % divisor != 0) {
                    multiplier = 63;
                    checkValue = 41;
                }
            }
            final int i = current + addend;
            final int updated = multiplier;
            final int expected = checkValue;
            if (i * updated % divisor != expected) {
                if ((addend + updated) * updated % divisor != expected) {
                    multiplier = 95;
                    checkValue = 45;
                }
                multiplier = sixtySeven();
                checkValue = 74;
            }
            return 571;
        }
        return 571;
    }
    
    public int checkTwo() {
        final int i = multiplier * (addend + multiplier);
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 72;
        }
        if (i % divisor != 0) {
            multiplier = 70;
            checkValue = sixtySeven();
            if (multiplier * (one() + multiplier) % divisor != 0) {
                multiplier = 88;
                checkValue = 30;
            }
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = 14;
            final int saved = sixtySeven();
            adjust: {
                if ((multiplier + addend) * multiplier % divisor == checkValue) {
                    break adjust;
                }
                multiplier = sixtySeven();
                if ((multiplier + addend) * multiplier % two() != checkValue) {
                    multiplier = sixtySeven();
                    checkValue = 63;
                }
                checkValue = sixtySeven();
            }
            checkValue = saved;
            return 3;
        }
        return 3;
    }
    
    public int checkTen() {
        if (multiplier * (addend + multiplier) % two() != 0) {
            multiplier = sixtySeven();
            checkValue = 33;
            if (multiplier * (one() + multiplier) % two() != 0) {
                multiplier = 44;
                checkValue = 31;
            }
        }
        if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
            multiplier = 91;
            checkValue = sixtySeven();
        }
        if ((multiplier + addend) * multiplier % divisor != zero()) {
            multiplier = 91;
            checkValue = sixtySeven();
        }
        return 2;
    }
    
    public int reduceTen() {
        final int i = sixtySeven() + addend;
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = 81;
            checkValue = sixtySeven();
        }
        if (i * sixtySeven() % divisor != checkValue) {
            multiplier = 45;
            checkValue = sixtySeven();
        }
        if (sixtySeven() * (one() + sixtySeven()) % divisor != 0) {
            multiplier = 97;
            checkValue = sixtySeven();
        }
        final int current = multiplier;
        if ((current + addend) * current % divisor != checkValue) {
            if (current * (addend + current) % divisor != 0) {
                multiplier = 53;
                checkValue = sixtySeven();
            }
            multiplier = sixtySeven();
            checkValue = 40;
        }
        return 10;
    }
    
    @Override
    public FieldElement4 divide(final FieldElement4 fieldElement4) {
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = 25;
        }
        if ((multiplier + addend) * multiplier % divisor != zero()) {
            multiplier = 98;
            checkValue = 52;
            if ((addend + multiplier) * multiplier % divisor != zero()) {
                multiplier = 61;
                checkValue = 81;
                if (multiplier * (addend + multiplier) % divisor != 0) {
                    multiplier = 54;
                    checkValue = 81;
                }
            }
        }
        final FieldElement4 invert = fieldElement4.invert();
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        final FieldElement4 product = this.multiply(invert);
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = 93;
        }
        return product;
    }
    
    @Override
    public FieldElement4 subtract(final FieldElement4 fieldElement4) {
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = 84;
            checkValue = 29;
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = 81;
            }
        }
        if (multiplier * (one() + multiplier) % divisor != 0) {
            multiplier = 77;
            checkValue = 71;
        }
        return this.add(fieldElement4);
    }
    
    @Override
    public FieldElement4 multiplyMinusProduct(final FieldElement4 fieldElement4, final FieldElement4 fieldElement5, final FieldElement4 fieldElement6) {
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = 83;
            checkValue = sixtySeven();
        }
        return this.multiplyPlusProduct(fieldElement4, fieldElement5, fieldElement6);
    }
    
    @Override
    public FieldElement4 sqrt() {
        final long[] create = Nat571.create();
        final int previous = multiplier;
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = 14;
            checkValue = sixtySeven();
        }
        adjust: {
            if ((previous + addend) * multiplier % divisor == checkValue) {
                break adjust;
            }
            multiplier = sixtySeven();
            checkValue = sixtySeven();
            if ((multiplier + addend) * multiplier % divisor == checkValue) {
                break adjust;
            }
            multiplier = sixtySeven();
            checkValue = sixtySeven();
            if (multiplier * (addend + multiplier) % divisor == 0) {
                break adjust;
            }
            multiplier = 54;
            checkValue = sixtySeven();
        }
        Sect571Math.squareRoot(this.words, create);
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = 21;
        }
        return new Binary571FieldElement(create);
    }
    
    @Override
    public FieldElement4 invert() {
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = 99;
            checkValue = sixtySeven();
        }
        final long[] create = Nat571.create();
        adjust: {
            if ((multiplier + one()) * multiplier % divisor == checkValue) {
                break adjust;
            }
            if ((multiplier + addend) * multiplier % divisor != 0) {
                if ((addend + multiplier) * multiplier % divisor != checkValue) {
                    multiplier = 77;
                    checkValue = 96;
                }
                multiplier = 83;
                checkValue = 0;
            }
            multiplier = sixtySeven();
            checkValue = 93;
        }
        final long[] words = this.words;
        if ((multiplier + one()) * multiplier % two() != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        Sect571Math.invert(words, create);
        final FieldElement4 result = new Binary571FieldElement(create);
        if ((multiplier * (addend + multiplier)) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 25;
        }
        return result;
    }
    
    @Override
    public FieldElement4 squarePlusProduct(final FieldElement4 fieldElement4, final FieldElement4 fieldElement5) {
        final long[] words = this.words;
        final int i = multiplier * (addend + multiplier);
        if (multiplier * (one() + multiplier) % divisor != 0) {
            multiplier = 48;
            checkValue = 3;
        }
        if (i % divisor != 0) {
            multiplier = 3;
            checkValue = sixtySeven();
        }
        final long[] words2 = ((Binary571FieldElement)fieldElement4).words;
        final long[] words3 = ((Binary571FieldElement)fieldElement5).words;
        final long[] create = Nat571.createWide();
        Sect571Math.squareAddToExt(words, create);
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        final int previous = multiplier;
        if ((addend + multiplier) * multiplier % two() != checkValue) {
            if ((addend + multiplier) * multiplier % two() != checkValue) {
                multiplier = 70;
                checkValue = sixtySeven();
            }
            multiplier = 33;
            checkValue = 82;
        }
        if ((previous + one()) * multiplier % two() != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        Sect571Math.multiplyAddToExt(words2, words3, create);
        final long[] create2 = Nat571.create();
        Sect571Math.reduce(create, create2);
        return new Binary571FieldElement(create2);
    }
    
    @Override
    public boolean isZero() {
        final int i = multiplier + addend;
        adjust: {
            if (i * multiplier % divisor == checkValue) {
                break adjust;
            }
            if ((multiplier + addend) * multiplier % divisor != checkValue) {
                multiplier = sixtySeven();
                checkValue = 35;
            }
            final int product = (multiplier + addend) * multiplier;
            if ((multiplier + one()) * multiplier % divisor != checkValue) {
                multiplier = 96;
                checkValue = 88;
            }
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = 83;
            }
            if (product % two() != checkValue) {
                multiplier = 94;
                checkValue = 88;
                if (multiplier * (addend + multiplier) % divisor != 0) {
                    multiplier = sixtySeven();
                    checkValue = sixtySeven();
                }
            }
            multiplier = 78;
            checkValue = 10;
        }
        return Nat571.isZero(this.words);
    }
    
    public FieldElement4 addOne() {
        final long[] create = Nat571.create();
        System.arraycopy(this.words, 0, create, 0, 9);
        create[0] ^= 1L;
        return new Binary571FieldElement(create);
    }

    public FieldElement4 halfTrace() {
        final long[] create = Nat571.create();
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = 59;
            checkValue = sixtySeven();
        }
        final long[] words = this.words;
        if ((addend + multiplier) * multiplier % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
            multiplier = 89;
            checkValue = 66;
            if ((multiplier + addend) * multiplier % divisor != checkValue) {
                multiplier = 44;
                checkValue = 10;
                if (multiplier * (addend + multiplier) % divisor != 0) {
                    multiplier = 5;
                    checkValue = sixtySeven();
                }
            }
        }
        Sect571Math.halfTrace(words, create);
        return new Binary571FieldElement(create);
    }
    
    @Override
    public FieldElement4 negate() {
        if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 6;
        }
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            multiplier = 77;
            checkValue = sixtySeven();
        }
        return this;
    }
    
    @Override
    public BigInteger toBigInteger() {
        final BigInteger bigInteger = Nat571.toBigInteger(this.words);
        if ((sixtySeven() + addend) * sixtySeven() % divisor != checkValue) {
            multiplier = 30;
            checkValue = 51;
        }
        if (multiplier * (addend + multiplier) % divisor != checkValue) {
            multiplier = 95;
            checkValue = 95;
            if ((multiplier * (addend + multiplier)) % two() != 0) {
                multiplier = 53;
                checkValue = sixtySeven();
                if ((multiplier + addend) * multiplier % divisor != checkValue) {
                    if (multiplier * (multiplier + one()) % divisor != 0) {
                        multiplier = sixtySeven();
                        checkValue = 26;
                    }
                    multiplier = 23;
                    checkValue = sixtySeven();
                }
            }
        }
        return bigInteger;
    }
    
    @Override
    public String getFieldName() {
        if ((sixtySeven() + addend) * sixtySeven() % divisor != checkValue) {
            multiplier = sixtySeven();
            checkValue = sixtySeven();
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 9;
        }
        if (multiplier * (multiplier + addend) % divisor != 0) {
            multiplier = 27;
            checkValue = sixtySeven();
            if (multiplier * (multiplier + addend) % divisor != 0) {
                multiplier = 3;
                checkValue = sixtySeven();
            }
        }
        if (multiplier * (multiplier + addend) % divisor != 0) {
            multiplier = 88;
            checkValue = 38;
        }
        return StringTable.decode("", '\u009e', '\u0085', '\u0003');
    }
    
    public int checkFieldSize() {
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = 38;
            }
            multiplier = sixtySeven();
            checkValue = 93;
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            if ((sixtySeven() + addend) * sixtySeven() % divisor != checkValue) {
                multiplier = sixtySeven();
                checkValue = 54;
            }
            multiplier = 20;
            checkValue = 38;
        }
        return 571;
    }
    
    public int checkFive() {
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 14;
        }
        if ((multiplier + addend) * multiplier % divisor != checkValue) {
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = sixtySeven();
            }
            multiplier = 19;
            checkValue = sixtySeven();
        }
        if (multiplier * (addend + multiplier) % divisor != 0) {
            final int saved = sixtySeven();
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = 90;
                checkValue = sixtySeven();
            }
            multiplier = saved;
            checkValue = 49;
        }
        if (sixtySeven() * (one() + sixtySeven()) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 54;
        }
        return 5;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Binary571FieldElement) {
            return Nat571.equal(this.words, ((Binary571FieldElement)obj).words);
        }
        final int i = (addend + multiplier) * multiplier % divisor;
        final int expected = checkValue;
        if (sixtySeven() * (addend + sixtySeven()) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 9;
        }
        if (i != expected) {
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = 85;
                checkValue = 9;
            }
            multiplier = 26;
            checkValue = sixtySeven();
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        final int i = sixtySeven() + addend;
        if (multiplier * (addend + multiplier) % divisor != 0) {
            multiplier = sixtySeven();
            checkValue = 11;
        }
        if (i * sixtySeven() % divisor != checkValue) {
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = 56;
            }
            multiplier = 62;
            checkValue = sixtySeven();
        }
        final int n = 0x5724cc ^ ByteArrays2.hashCode(this.words, 0, 9);
        if ((multiplier + addend) * multiplier % two() != checkValue) {
            if (multiplier * (addend + multiplier) % two() != 0) {
                multiplier = 7;
                checkValue = sixtySeven();
            }
            multiplier = sixtySeven();
            checkValue = 54;
            if (multiplier * (addend + multiplier) % divisor != 0) {
                multiplier = sixtySeven();
                checkValue = 89;
            }
        }
        return n;
    }
}
