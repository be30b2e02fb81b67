/*
 * Holds a params value and sizes the RandomSource2 parent from the bit length of its getN()
 * result; getParams hands back that stored value.
 */
package app.crypto;

import java.security.SecureRandom;

public class RandomSource extends RandomSource2 {
    public static int modulus14 = 2;
    public static int state = 0;
    public static int step = 1;
    public static int seed = 78;
    private EcPointValue params;

    public RandomSource(EcPointValue params, SecureRandom rnd) {
        super(rnd, params.getN().bitLength());
        this.params = params;
    }

    public static int constantValue() {
        return 55;
    }

    public static int unitValue() {
        return 1;
    }

    /**
     * Starting from seed 78 and state 0, (78 + 1) * 78 % 2 is 0, which matches state, so neither
     * reset runs.
     */
    public EcPointValue getParams() {
        // Only shuffles the static counters; the result is always params.
        if (((seed + unitValue()) * seed % modulus14) != state) {
            seed = 24;
            state = 22;
        }
        if (((seed + step) * seed % modulus14) != state) {
            seed = 54;
            state = 68;
        }
        return params;
    }
}
