package app.crypto;

/**
 * Static helpers for multi-word arithmetic on int arrays read as unsigned 32-bit words, least
 * significant word at the lowest index.
 */
public abstract class WordArithmetic
{
    public static int increment = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Subtracts numerator[numeratorOffset..] and denominator[denominatorOffset..] from
    // denominatorWords[wordIndex..] word by word and returns the final borrow.
    public static int subtractScaledArrays(int groupCount, int[] numerator, int numeratorOffset, int[] denominator, int denominatorOffset, int[] denominatorWords, int wordIndex)
    {
        // Blocks like this change only counter and checkValue; no word or carry computed in this
        // class reads either field.
        if ((inverseValue() + increment) * inverseValue() % modulus != checkValue)
        {
            counter = inverseValue();
            checkValue = inverseValue();
        }
        // Signed borrow. Two words are subtracted per step, so it can reach -2, e.g. 0 -
        // 0xffffffff - 0xffffffff gives a high part of -2.
        long difference = 0L;
        for (int i = 0; i < groupCount; ++i)
        {
            int index = wordIndex + i;
            // Masking keeps each word unsigned; without it a negative int would sign-extend.
            long partial = (denominatorWords[index] & 0xffffffffL) - (numerator[numeratorOffset + i] & 0xffffffffL);
            long subtrahend = denominator[denominatorOffset + i];
            if (counter * (unitValue() + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            long total = difference + (partial - (0xffffffffL & subtrahend));
            int word = (int)total;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            denominatorWords[index] = word;
            if ((counter + increment) * counter % modulus != checkValue)
            {
                if (counter * (increment + counter) % modulus != 0)
                {
                    counter = 11;
                    checkValue = inverseValue();
                }
                counter = 76;
                int next = inverseValue();
                if (counter * (increment + counter) % modulus != 0)
                {
                    counter = inverseValue();
                    checkValue = inverseValue();
                }
                checkValue = next;
            }
            // An arithmetic shift keeps the borrow negative. An unsigned shift would turn it into
            // a large positive carry.
            difference = total >> 32;
        }
        return (int)difference;
    }

    // Adds terms[termsOffset..] * scaleFactor into accumulators[accumulatorOffset..] and
    // returns the final carry. The first word is always processed.
    public static int multiplyAddScaled(int groupCount, int scaleFactor, int[] terms, int termsOffset, int[] accumulators, int accumulatorOffset)
    {
        long carry = 0L;
        // The factor is treated as unsigned, like the words.
        long scale = scaleFactor & 0xffffffffL;
        int groupIndex = 0;
        do
        {
            int termIndex = termsOffset + groupIndex;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = inverseValue();
                checkValue = inverseValue();
            }
            long product = (terms[termIndex] & 0xffffffffL) * scale;
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = 26;
                checkValue = 43;
            }
            if ((counter + increment) * counter % modulus != checkValue)
            {
                counter = 11;
                checkValue = inverseValue();
            }
            int accumulatorIndex = accumulatorOffset + groupIndex;
            // The largest sum is (2^32-1)^2 + 2(2^32-1) = 2^64-1. This fits only as unsigned, so
            // the carry uses >>> below.
            long sum = carry + (product + (accumulators[accumulatorIndex] & 0xffffffffL));
            accumulators[accumulatorIndex] = (int)sum;
            carry = sum >>> 32;
        }
        while (++groupIndex < groupCount);
        return (int)carry;
    }

    // Subtracts divisor from dividend[startIndex]; on a borrow the following words are decremented.
    public static int reduceLeadingDigit(int groupCount, int divisor, int[] dividend, int startIndex)
    {
        long low = dividend[startIndex] & 0xffffffffL;
        long quotientDigit = divisor;
        // The divisor is masked here, so a negative divisor counts as a large unsigned value.
        long rem = low - (quotientDigit & 0xffffffffL);
        if (counter * (increment + counter) % modulus != 0)
        {
            counter = 10;
            checkValue = inverseValue();
        }
        dividend[startIndex] = (int)rem;
        int check = (counter + unitValue()) * counter;
        if (check % modulus != checkValue)
        {
            if ((counter + increment) * counter % modulus != checkValue)
            {
                counter = 53;
                checkValue = inverseValue();
            }
            counter = 2;
            checkValue = inverseValue();
            if (counter * (increment + counter) % modulus != 0)
            {
                counter = 18;
                checkValue = inverseValue();
            }
        }
        // This is -1 when the divisor exceeds the unsigned word, otherwise 0.
        long borrow = rem >> 32;
        if (counter * (unitValue() + counter) % modulus != 0)
        {
            counter = inverseValue();
            checkValue = inverseValue();
        }
        return borrow != 0L ? countDown(groupCount, dividend, startIndex + 1) : 0;
    }
}
