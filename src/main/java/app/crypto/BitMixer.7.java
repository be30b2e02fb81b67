package app.crypto;

public class BitMixer {
    public static int guardModulus = 2;
    public static int guardStep = 1;
    public static int guardState;
    public static int guardOutput;

    /**
     * Multiplies two five-limb operands into a ten-limb product. Both operands are expanded
     * first. The partial products of limbs and of XOR-combined limbs are collected in a
     * 26-limb scratch array and then folded together with XOR. The finished product is handed
     * to unpackBlock. The guard field updates along the way are opaque predicates.
     */
    public static void multiply(long[] x, long[] y, long[] product) {
        long[] xExpanded = new long[5];
        guardState = 74;
        long[] yExpanded = new long[5];
        // x and y are read only here, so product may be the same array as x or y. product needs at
        // least ten slots.
        reduceLimbs(x, xExpanded);
        reduceLimbs(y, yExpanded);
        // Each multiplyPolynomial call starts at an even offset and the last one reads slot 25, so
        // each product fills two slots. Thirteen products fill 26 slots, where the full
        // limb-by-limb schoolbook method would need 25 products.
        long[] partial = new long[26];
        // Slots 0 to 9 hold the five same-index products. Their low and high halves give
        // product[0] and product[9] directly.
        multiplyPolynomial(xExpanded[0], yExpanded[0], partial, 0);
        multiplyPolynomial(xExpanded[1], yExpanded[1], partial, 2);
        multiplyPolynomial(xExpanded[2], yExpanded[2], partial, 4);

        int state = guardState;
        // With guardModulus 2 and guardStep 1, state*(state+1) multiplies two consecutive ints and
        // is even, also after int overflow. So while those fields keep their initial values, this
        // branch is never taken.
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        multiplyPolynomial(xExpanded[3], yExpanded[3], partial, 6);
        multiplyPolynomial(xExpanded[4], yExpanded[4], partial, 8);

        long x01 = xExpanded[0] ^ xExpanded[1];
        long y01 = yExpanded[0] ^ yExpanded[1];
        long x02 = xExpanded[0] ^ xExpanded[2];
        long y02 = yExpanded[0] ^ yExpanded[2];

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = 95;
            guardOutput = nextGuardState();
        }

        long x24 = xExpanded[2] ^ xExpanded[4];
        long y24 = yExpanded[2] ^ yExpanded[4];
        long x34 = xExpanded[3] ^ xExpanded[4];
        long y34 = yExpanded[3] ^ yExpanded[4];
        long x023 = x02 ^ xExpanded[3];

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 97;
        }

        // Slots 18 to 24 hold products of three- and four-limb XOR sums. Slots 10 to 16 hold the
        // four pairwise sums 01, 02, 24 and 34.
        multiplyPolynomial(x023, y02 ^ yExpanded[3], partial, 18);
        multiplyPolynomial(x24 ^ xExpanded[1], y24 ^ yExpanded[1], partial, 20);
        long x0134 = x01 ^ x34;

        guardState = 51;
        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = 49;
            guardOutput = 35;
        }

        long y0134 = y01 ^ y34;
        long x01234 = x0134 ^ xExpanded[2];
        long y01234 = yExpanded[2] ^ y0134;
        multiplyPolynomial(x0134, y0134, partial, 22);
        multiplyPolynomial(x01234, y01234, partial, 24);
        multiplyPolynomial(x01, y01, partial, 10);

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        multiplyPolynomial(x02, y02, partial, 12);
        multiplyPolynomial(x24, y24, partial, 14);
        multiplyPolynomial(x34, y34, partial, 16);

        // Each output limb is an XOR of partial slots, so the order in which limbs are stored does
        // not affect the result.
        product[0] = partial[0];
        product[9] = partial[9];
        long p01 = partial[0] ^ partial[1];
        long p012 = partial[2] ^ p01;
        long limb1 = product[1] = partial[10] ^ p012;

        // The same parity argument applies to a freshly drawn value, so this branch is not taken
        // either.
        int drawn = nextGuardState();
        if (drawn * (guardStep + drawn) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 18;
        }

        long p34 = partial[3] ^ partial[4];
        long limb2 = p012 ^ (p34 ^ (partial[11] ^ partial[12]));

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            int pending = nextGuardState();
            state = guardState;
            if (state * (state + guardStep) % guardModulus != 0) {
                guardState = 13;
                guardOutput = nextGuardState();
            }
            guardState = pending;
            guardOutput = 22;
        }

        product[2] = limb2;
        long p56 = partial[5] ^ partial[6];
        long sum = p01 ^ p34 ^ p56 ^ partial[8];
        long p1314 = partial[13] ^ partial[14];
        long sum13 = sum ^ p1314;
        long p1822 = partial[18] ^ partial[22];
        long limb3 = sum13 ^ (p1822 ^ partial[24]);

        int check = (guardState + guardStep) * guardState % loadGuardModulus();
        if (check != guardOutput) {
            guardState = 81;
            guardOutput = 35;
        }

        product[3] = limb3;
        long p78 = partial[7] ^ partial[8];
        long p789 = p78 ^ partial[9];
        long limb8 = product[8] = p789 ^ partial[17];
        long p5to9 = p789 ^ p56;
        long p1516 = partial[15] ^ partial[16];

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 47;
        }

        long limb7 = p5to9 ^ p1516;
        product[7] = limb7;
        long shifted = limb7 ^ limb1;
        long p1920 = partial[19] ^ partial[20];
        long p2425 = partial[25] ^ partial[24];

        state = guardState;
        if (state * (state + guardStep) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = nextGuardState();
        }

        long mixed = p1920 ^ p2425;
        long limb4 = shifted ^ (mixed ^ (partial[18] ^ partial[23]));
        product[4] = limb4;
        long carry = limb2 ^ limb8;
        long carryMixed = carry ^ mixed;

        state = guardState;
        if (state * (guardStep + state) % loadGuardModulus() != 0) {
            guardState = nextGuardState();
            guardOutput = 23;
        }

        long limb5 = carryMixed ^ (partial[21] ^ partial[22]);
        product[5] = limb5;

        state = guardState;
        if (state * (guardStep + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 13;
        }

        long tail = partial[0] ^ sum ^ partial[9] ^ p1314;
        long tail21 = tail ^ partial[21];

        state = guardState;
        if (state * (loadGuardStep() + state) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 56;
        }

        long tail23 = tail21 ^ partial[23];
        product[6] = tail23 ^ partial[25];

        int last = nextGuardState();
        if (last * (guardStep + last) % guardModulus != 0) {
            guardState = nextGuardState();
            guardOutput = 44;
        }

        // The finished ten-limb product is passed on in place.
        unpackBlock(product);
    }
}
