package app.crypto;

import java.math.BigInteger;

public class BlockCipher7 {

    // State of the opaque checks spread through this class
    public static int guardTarget;
    public static int guardModulus = 2;
    public static int guardState = 56;
    public static int guardStep = 1;

    public static void transform(long[] plain, long[] cipher, long[] length) {
        long[] block = CipherMath.newBlock();
        int state = guardState;
        int product = state * (guardOffset() + state);
        if (product % guardDivisor() != 0) {
            guardState = 46;
            guardTarget = 18;
        }
        mix(plain, cipher, block);
        int next = nextGuardState();
        if (next * (guardOffset() + next) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
            int updated = guardState;
            if ((guardStep + updated) * updated % guardModulus != guardTarget) {
                guardState = 33;
                guardTarget = 17;
            }
        }
        int current = guardState;
        if (current * (guardStep + current) % guardDivisor() != 0) {
            guardState = nextGuardState();
            guardTarget = 74;
        }
        // The block is XORed into length, which receives the result in place.
        xor(length, block, length);
    }

    public static long[] fromBigInteger(BigInteger value) {
        if ((guardState + guardStep) * guardState % guardModulus != guardTarget) {
            guardState = 27;
            guardTarget = 0;
        }
        int state = guardState;
        int current = guardState;
        if (current * (guardStep + current) % guardDivisor() != 0) {
            guardState = 58;
            guardTarget = 97;
        }
        int step = guardStep;
        int latest = guardState;
        // With guardStep at 1 and guardModulus at 2 this tests n*(n+1), a product of consecutive
        // integers, which is always even, so the branch stays skipped while those fields keep
        // their initial values. For example, 56*57 = 3192 leaves remainder 0. Int overflow keeps
        // the low bit, so this holds for any state.
        if (latest * (guardStep + latest) % guardModulus != 0) {
            guardState = 77;
            guardTarget = 46;
        }
        if (state * (step + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        // Only this conversion and adjustBlock shape the returned array.
        long[] block = CipherMath.toLongArray(value);
        int product = (guardState + guardStep) * guardState;
        if (product % guardDivisor() != guardTarget) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        adjustBlock(block, 0);
        int last = guardState;
        if (last * (guardStep + last) % guardModulus != 0) {
            guardState = nextGuardState();
            guardTarget = nextGuardState();
        }
        return block;
    }

}
