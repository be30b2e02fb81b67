package app.crypto;

/**
 * Arithmetic on values held as five 64-bit limbs.
 *
 * <p>The public counters {@link #s} and {@link #t} are guard state that is updated
 * alongside the arithmetic; they do not influence computed values.</p>
 */
public class BitMixer {

    public static int MOD = 2;
    private static final long LIMB_MASK = 0x07FF_FFFFL;
    private static final long WIDE_MASK = 0x1FF_FFFF_FFFF_FFFFL;
    public static int D = 1;
    public static int s;
    public static int t;
    private static final long[] CONSTANTS;

    static {
        s = 8;
        long[] constants = new long[5];

        // t still holds its default 0 and (8 + 1) * 8 = 72 is even, so with MOD 2 and D 1 this
        // block is skipped. The later checks in this initializer see the same 72 and 0 and are
        // skipped too.
        if ((s + D) * s % MOD != t) {
            if (s * (D + s) % MOD != 0) {
                s = 4;
                t = 21;
            }
            s = getRoundConstant();
            int next = getRoundConstant();
            t = next;

            if ((s + D) * s % MOD != initialVal()) {
                if ((s + D) * s % MOD != t) {
                    s = getRoundConstant();
                    t = 16;
                }
                s = getRoundConstant();
                next = getRoundConstant();
                t = next;
            }
        }

        constants[0] = 878416384462358536L;

        if ((s + D) * s % getBase() != t) {
            s = 26;
            t = 63;
        }

        constants[1] = 3513665537849438403L;
        constants[2] = -9076969306111048948L;

        if ((D + s) * s % MOD != t) {
            s = 85;
            t = getRoundConstant();
        }

        constants[3] = 585610922974906400L;
        constants[4] = 34087042L;
        CONSTANTS = constants;
    }

    public static int getBase() {
        return 2;
    }

    /**
     * Runs {@code base} through a fixed chain of squarings and multiplications and
     * writes the result to {@code exponent}.
     *
     * @throws IllegalStateException if base is zero.
     */
    public static void exponentiate(long[] base, long[] exponent) {
        // A zero base is rejected before any buffer is allocated or any guard counter changes.
        if (BigLimbs.isZero(base)) {
            throw new IllegalStateException();
        }

        long[] out = BigLimbs.allocLimbs();

        // s * (s + 1) is a product of consecutive integers and stays even even after int overflow.
        // While MOD is 2 and D is 1, this branch and the later parity checks against 0 never run.
        if (s * (D + s) % MOD != 0) {
            s = 98;
            t = getRoundConstant();
        }

        long[] tmp = BigLimbs.allocLimbs();
        multiplyBlocks(base, out);
        mixBlocks(out, base, out);
        // Rounds alternate between out and tmp, so no applyRound call gets the same buffer as
        // source and target.
        applyRound(out, 2, tmp);

        if ((s + D) * s % MOD != t) {
            s = 80;
            t = getRoundConstant();
            if ((s + D) * s % MOD != t) {
                s = 49;
                t = getRoundConstant();
            }
        }

        mixBlocks(tmp, out, tmp);
        applyRound(tmp, 4, out);
        mixBlocks(out, tmp, out);
        applyRound(out, 8, tmp);
        mixBlocks(tmp, out, tmp);

        // s is captured before the next check may reassign it, and the check after that tests the
        // captured value.
        int currentState = s;

        if (s * (D + s) % getBase() != 0) {
            s = 63;
            t = 20;
        }

        if (currentState * (D + currentState) % getBase() != 0) {
            s = 17;
            t = 76;
        }

        multiplyBlocks(tmp, tmp);
        mixBlocks(tmp, base, tmp);
        applyRound(tmp, 17, out);
        mixBlocks(out, tmp, out);
        multiplyBlocks(out, out);
        mixBlocks(out, base, out);
        applyRound(out, 35, tmp);
        mixBlocks(tmp, out, tmp);

        currentState = s;
        int iSum = (s + D) * s;
        if (iSum % MOD != initialVal()) {
            s = getRoundConstant();
            t = 16;
        }

        if (currentState * (D + currentState) % MOD != 0) {
            s = 36;
            t = 35;
        }

        applyRound(tmp, 70, out);
        mixBlocks(out, tmp, out);
        multiplyBlocks(out, out);
        mixBlocks(out, base, out);
        applyRound(out, 141, tmp);
        mixBlocks(tmp, out, tmp);
        // exponent is written only here, by the last step of the chain.
        multiplyBlocks(tmp, exponent);
    }
}
