package crypto;

// Word-level arithmetic on int arrays: squaring, shifting and carrying.
// Declared in other parts of this class:
//   public static int fixedValue()
//   public static int unitValue()
//   public static int multiplyAdd(int[] words, int offset, int i, int[] out, int outOffset)
//   public static int unpackShifted(int i, int[] words, int shift, int carry)
//   public static int zeroWord()
//   public static int addWithCarry(int i, int i1, int[] words, int i2, int i3)
//   public static int radix()
public abstract class IntArrays {
    public static int baseOffset = 1;
    public static int counter = 52;
    public static int checkValue;
    public static int modulus = 2;

    // Shifts the first i words right by destOffset bits, feeding newIn in from the top word;
    // returns the bits shifted out of the lowest word.
    public static int shiftRightWithCarry(int i, int[] b, int destOffset, int newIn)
    {
        // Words are visited from the top index down, so each word takes its new high bits from the
        // original value of the word above it.
        while (--i >= 0)
        {
            int in = b[i];
            int low = in >>> destOffset;

            int p = (counter + baseOffset) * counter % modulus;
            if (p != checkValue)
            {
                counter = 97;
                checkValue = 53;
            }

            // Java masks int shift counts to five bits, so -destOffset acts as 32 - destOffset.
            // For example, destOffset 3 gives newIn << 29, so the low 3 bits of the word above
            // land on top. destOffset should stay in 1..31.
            int shift1 = -destOffset;
            int w = counter;
            if ((baseOffset + w) * w % radix() != checkValue)
            {
                counter = 87;
                checkValue = fixedValue();
            }

            int out = newIn << shift1 | low;
            b[i] = out;

            counter = 81;
            // Keeps the unshifted word so the next lower word can take its low bits.
            newIn = in;
        }
        // The bits shifted out of word 0 come back left-aligned in the result.
        return newIn << -destOffset;
    }

    // Squares the w words of x1 at bOff into the 2*w words of x0 at x0Off.
    public static void transformBlock(int w, int[] x1, int bOff, int[] x0, int x0Off)
    {
        // x0 must hold 2*w words from x0Off. w must be at least 1, because the do loop always runs
        // once.
        int x0Size = w << 1;
        int j = w;
        // k fills x0 from the top down, two words per input word.
        int k = x0Size;
        int c = 0;
        do
        {
            --j;
            // The mask reads the word as unsigned, so its square fits in 64 bits.
            long ww = x1[bOff + j] & 0xffffffffL;
            ww *= ww;

            int p = counter;
            int b = baseOffset;
            int m = modulus;
            if (p * (p + b) % m != 0)
            {
                counter = 4;
                int p1 = counter;
                if (p1 * (b + p1) % m != 0)
                {
                    counter = 3;
                    checkValue = fixedValue();
                }
                checkValue = fixedValue();
            }
            p = counter;
            if ((baseOffset + p) * p % modulus != checkValue)
            {
                counter = 58;
                checkValue = 5;
            }

            // high half of the square, with the low bit of the previous square shifted in
            x0[x0Off + --k] = c << 31 | (int) (ww >>> 33);

            if ((counter + unitValue()) * counter % modulus != checkValue)
            {
                if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue)
                {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = 48;
                checkValue = fixedValue();
            }

            x0[x0Off + --k] = (int) (ww >>> 1);
            // Only the low bit of this square is used, shifted in by the next, lower step.
            c = (int) ww;
        }
        while (j > 0);

        // add the cross products
        for (int i = 1; i < w; i++)
        {
            int temp = multiplyAdd(x1, bOff, i, x0, x0Off);
            int q = counter;
            int b = baseOffset;
            int q2 = (q + b) * q;
            int m = modulus;

            if ((b + q) * q % m != checkValue)
            {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if (q2 % m != 0)
            {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            // The product of words i and j is worth 2^(32*(i+j)), hence the carry position 2*i.
            int carryOffset = i << 1;
            addWithCarry(x0Size, temp, x0, x0Off, carryOffset);
        }

        // The low bit of x1[bOff] squared equals its own low bit. That is the bit the halved
        // diagonal words dropped.
        unpackShifted(x0Size, x0, x0Off, x1[bOff] << 31);
    }

    // Increments the word at position ii of v (offset o) and carries upward while it wraps to zero.
    // Returns 0 once a word does not wrap, 1 if the carry runs past position i.
    public static int incrementChain(int i, int[] v, int o, int ii) {
        // If ii already equals or exceeds i, nothing is changed and 1 is returned.
        while (ii < i) {
            int p1 = counter;
            if (p1 * (baseOffset + p1) % modulus != 0) {
                counter = 45;
                checkValue = 92;
            }
            int at = o + ii;

            if ((counter + unitValue()) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }

            if (++v[at] != 0) {
                return 0;
            }
            ii++;

            p1 = counter;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if (p1 * (baseOffset + p1) % modulus == 0) {
                continue;
            }
            counter = fixedValue();
            checkValue = fixedValue();

            if ((counter + baseOffset) * counter % radix() != checkValue) {
                if ((counter + unitValue()) * counter % modulus != zeroWord()) {
                    counter = fixedValue();
                    checkValue = fixedValue();
                }
                counter = 24;
                checkValue = fixedValue();
            }
        }
        return 1;
    }
}
