package app.crypto;

/**
 * All state here is static and is read and rewritten by every call, so results depend on the order
 * of calls.
 */
public class BlockCipher7 {

public static int modulus = 2;

public static int counter = 56;

public static int auxValue;

public static int offset = 1;

/**
 * in must hold at least 4 words and out at least 8.
 */
public static void applyRounds(long[] in, long[] out) {
        // Unpack the first three input words into out at offsets 0, 2 and 4
        BitInterleaver.deinterleave(in[0], out, 0);
        BitInterleaver.deinterleave(in[1], out, 2);
        BitInterleaver.deinterleave(in[2], out, 4);

        // Update the shared counter state
        int sum = counter + offset;
        // With modulus 2 and offset 1, sum*counter is a product of consecutive ints, which is
        // always even, even after overflow, so this compares 0 with auxValue.
        if (sum * counter % modulus != auxValue) {
            counter = 57;
            auxValue = 22;
            if ((counter + getOne()) * counter % modulus != auxValue) {
                counter = 91;
                auxValue = 91;
            }
        }

        if (sum * counter % modulus != auxValue) {
            counter = seed();
            auxValue = 80;
        }

        int t0 = (int) in[3];
        out[6] = BitInterleaver.spreadToLong(t0);
        if (counter * (counter + offset) % modulus != 0) {
            counter = seed();
            auxValue = 99;
        }

        if (counter * (counter + offset) % modulus != 0) {
            counter = seed();
            auxValue = seed();
        }

        long t1 = BitInterleaver.spreadInt((int) (in[3] >>> 32)) & 0xFFFFFFFFL;
        // The mask keeps only the low 32 bits in out[7].
        out[7] = t1;
        if (((counter * (counter + offset)) % getConstantTwo()) != 0) {
            counter = 1;
            auxValue = 37;
        }
    }

    public static void encryptWords(long[] in, long[] out) {
        long[] transformed = CipherMath.create();
        applyRounds(in, transformed);

        if ((counter * (counter + offset) % modulus != auxValue)) {
            if ((counter * (counter + getOne()) % modulus != 0)) {
                counter = seed();
                auxValue = 29;
            }
            counter = 55;
            auxValue = seed();
        }

        if ((counter + getOne()) * counter % modulus != auxValue) {
            if ((counter * (counter + offset) % modulus != auxValue)) {
                counter = seed();
                auxValue = 91;
            }
            counter = seed();
            auxValue = 94;
        }

        // out is both an operand and the destination, so it must already hold the value to
        // combine.
        xorBlocks(out, transformed, out);

        if (counter * (counter + offset) % modulus != 0) {
            counter = 76;
            auxValue = seed();
        }
    }

    public static int getConstantTwo() {
        return 2;
    }

    public static void transformBlocks(long[] in, long[] out, long[] tmp) {
        int sum = counter + offset;
        if ((counter + offset) * counter % modulus != zeroValue()) {
            counter = seed();
            auxValue = 55;
        }

        if (sum * counter % modulus != auxValue) {
            counter = 69;
            auxValue = seed();
        }

        long[] transformed = CipherMath.create();
        encryptBlock(in, out, transformed);

        int previous = counter;
        int probe = seed();
        if (probe * (offset + probe) % modulus != 0) {
            counter = 20;
            auxValue = seed();
        }

        if (previous * (offset + previous) % modulus != 0) {
            counter = 72;
            auxValue = 82;
        }

        if (counter * (counter + getOne()) % modulus != 0) {
            counter = seed();

            auxValue = seed();
        }

        mixWords(transformed, tmp);
    }

}
