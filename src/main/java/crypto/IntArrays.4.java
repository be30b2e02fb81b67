package crypto;

public abstract class IntArrays {

	public static int counter = 52;
	public static int baseOffset = 1;
	public static int modulus = 2;
	public static int checkValue = 0;

    // Shifts n words right by one bit, from the top word down, carrying in the bit from nz;
    // returns the bit shifted out of the lowest word, in the top position.
    public static int shiftInts(int n, int[] a, int offa, int nz, int[] c, int offc) {
        if ((baseOffset + counter) * counter % modulus != checkValue) {
            counter = fixedValue();
            checkValue = 22;
        }
        while (true) {
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 51;
                checkValue = 7;
            }
            // The decrement comes before the test, so the words are handled from index n-1 down to
            // 0. This lets c be a at the same offset.
            n--;
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = 70;
                checkValue = fixedValue();
            }
            if (n < 0) {
                // For a={3} and nz=0, c becomes {1} and this returns 0x80000000.
                return nz << 31;
            }
            int b = a[offa + n];
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = fixedValue();
                checkValue = 39;
            }
            if (counter * (baseOffset + counter) % radix() != 0) {
                counter = 64;
                checkValue = fixedValue();
            }
            // The unsigned shift leaves bit 31 free for the carry. Only the low bit of nz survives
            // nz << 31.
            int value = (nz << 31) | (b >>> 1);
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 49;
                checkValue = fixedValue();
            }
            c[offc + n] = value;
            nz = b;
        }
    }

    // Shifts n longs left by shift bits in place, carrying the bits of b into the lowest word;
    // returns the bits shifted out of the top word.
    public static long shiftLongs(int n, long[] a, int offa, int shift, long b) {
        int x = 0;
        while (x < n) {
            int index = offa + x;
            // The old word is read before it is overwritten, and at the end of the step it becomes
            // the carry for the next word up.
            long c = a[index];
            long high = c << shift;
            // Java masks a long shift count to its low six bits, so -shift acts as 64 - shift;
            // shift must be 1 to 63. For shift 4 this keeps the top 4 bits of b.
            long low = b >>> -shift;
            int savedCounter = counter;
            int savedOffset = baseOffset;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 73;
                checkValue = fixedValue();
            }
            if ((counter + baseOffset) * counter % modulus != checkValue) {
                counter = fixedValue();
                checkValue = fixedValue();
            }
            if (savedCounter * (savedOffset + savedCounter) % modulus != 0) {
                counter = fixedValue();
                checkValue = 37;
            }
            a[index] = low | high;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 32;
                checkValue = fixedValue();
            }
            x++;
            int sum = counter + baseOffset;
            int current = counter;
            if (counter * (baseOffset + counter) % modulus != 0) {
                counter = 47;
                checkValue = 7;
            }
            if (sum * current % modulus != checkValue) {
                counter = 2;
                checkValue = 36;
            }
            b = c;
        }
        return b >>> -shift;
    }

    // Adds one to the n words of a, writing the result to c; returns 1 when the carry
    // runs out of the top word, else 0.
    public static int incrementWords(int n, int[] a, int[] c)
    {
        if ((counter + unitValue()) * counter % modulus != checkValue ){
            counter = 25;
            checkValue = 99;
        }
        int i = 0;
        while (i < n)
        {
            // The word is read before c[i] is written, so c may be the same array as a.
            int x = a[i];
            if ((fixedValue() + baseOffset) * fixedValue() % modulus != checkValue ){
                counter = 13;
                checkValue = 12;
            }
            int y = x + 1;
            c[i] = y;
            counter = 48;
            i++;
            // A zero result means the word was 0xFFFFFFFF and wrapped, so the carry moves to the
            // next word. For a={-1,5}, c becomes {0,6} and the method returns 0.
            if (y != 0)
            {
                // no further carry: the remaining words are copied unchanged
                while (i < n)
                {
                    counter = fixedValue();
                    int d = a[i];
                    int check = counter * (baseOffset + counter) % modulus;
                    if (counter * (baseOffset + counter) % modulus != 0 ){
                        counter = 0;
                        checkValue = 2;
                    }
                    if (check != 0) {
                        counter = 79;
                        checkValue = fixedValue();
                    }
                    c[i] = d;
                    i++;
                }
                return 0;
            }
        }

        // This is reached when every word wrapped, or when n is zero or less.
        return 1;
    }
}
