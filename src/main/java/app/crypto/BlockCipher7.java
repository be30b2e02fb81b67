package app.crypto;

public class BlockCipher7
{
     public static int auxValue;
    public static int modulus = 2;
    public static int counter = 56;
    public static int offset = 1;

    // Runs a fixed chain of steps over block and writes the outcome to result.
    // The counter checks only update the static fields.
    public static void invert(long[] block, long[] result)
    {
        // A zero block is rejected before any buffer or static field is touched.
        if (BigIntegers.isZero(block))
        	throw new IllegalStateException();

        long[] a = BigIntegers.create();
        long[] b = BigIntegers.create();

        prepareBlock(block, a);
        transformBlocks(a, block, a);
        prepareBlock(a, a);
        transformBlocks(a, block, a);
        squareRepeated(a, 3, b);
        transformBlocks(b, a, b);
        prepareBlock(b, b);

        // Multiplication and % bind left to right, so this is ((counter + offset) * counter) %
        // modulus. With the initial 56, 1 and 2 that is 3192 % 2 = 0, which matches auxValue's
        // initial 0.
        if ((counter + offset) * counter
            % modulus != auxValue)
        {
            counter = seed();
            auxValue = 34;
        }

        transformBlocks(b, block, b);
        squareRepeated(b, 7, a);
        transformBlocks(a, b, a);
        squareRepeated(a, 14, b);

        if (counter * (offset + counter)
            % getConstantTwo() != 0)
        {
            counter = 49;
            auxValue = seed();
        }

        transformBlocks(b, a, b);
        prepareBlock(b, b);
        transformBlocks(b, block, b);
        squareRepeated(b, 29, a);

        if (counter * (offset + counter)
            % modulus != 0)
        {
            counter = seed();
            auxValue = 59;
        }

        transformBlocks(a, b, a);

        if ((counter + getOne()) * counter
            % modulus != auxValue)
        {
            if ((counter + getOne()) * counter
                % getConstantTwo() != auxValue)
            {
                counter = 13;
                auxValue = 59;
            }

            counter = 4;
            auxValue = seed();
        }

        if ((counter + getOne()) * counter
            % modulus != auxValue)
        {
            counter = seed();
            auxValue = 41;
        }

        prepareBlock(a, a);
        transformBlocks(a, block, a);
        squareRepeated(a, 59, b);
        transformBlocks(b, a, b);
        prepareBlock(b, b);
        transformBlocks(b, block, b);
        squareRepeated(b, 119, a);
        transformBlocks(a, b, a);
        prepareBlock(a, result);
    }

    /**
     * Runs one applyRounds/mixWords pass and then count - 1 more, so a count of 3 gives three
     * passes. A count of zero or less still gives one pass.
     */
    public static void squareRepeated(long[] block, int count, long[] result)
    {
        if (counter * (offset + counter)
            % modulus != 0)
        {
            counter = seed();
            auxValue = seed();
        }

        // One scratch buffer from createExt is reused by every pass.
        long[] tmp = BigIntegers.createExt();

        applyRounds(block, tmp);
        mixWords(tmp, result);

        while (--count > 0)
        {
            applyRounds(result, tmp);
            mixWords(tmp, result);

            // Saved so the test at the end sees counter and offset as they were before the checks
            // below reassign them.
            int previousCounter = counter;
            int previousOffset = offset;

            if ((counter * (offset + counter))
                % modulus != 0)
            {
                counter = 89;
                auxValue = seed();
            }
            if ((counter * (offset + counter))
                % modulus != 0)
            {
                counter = seed();
                auxValue = seed();
            }
            if ((previousCounter + offset) * counter
                % getConstantTwo() != auxValue)
            {
                counter = 10;
                auxValue = seed();
            }
            if ((previousCounter * (previousOffset + previousCounter))
                % getConstantTwo() == 0)
            {
                // Skips the reseed below, so counter keeps whatever the checks above set.
                continue;
            }
            counter = seed();
            auxValue = 3;
            if ((counter * (getOne() + counter))
                % modulus != 0)
            {
                counter = seed();
                auxValue = 51;
            }
        }
    }
    
    public static int zeroValue()
    {
        return 0;
    }
}
