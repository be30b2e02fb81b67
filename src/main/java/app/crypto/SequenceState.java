/*
 * Holds two StateMachine references set at construction and returns them unchanged from its
 * getters. The getters also read and may rewrite the public static seed and expected values, which
 * every instance and caller shares. With modulus 2 and step 1, each check comes down to whether
 * expected is nonzero.
 */
package app.crypto;

public class SequenceState {
    /**
     * Public and static, so writes from any getter call or outside code carry over to every later
     * call.
     */
    public static int seed = 82;
    public static int expected;
    public static int step = 1;
    public static int modulus = 2;

    public static int baseValue() {
        return 72;
    }

    public static int unitValue() {
        return 1;
    }

    public static int zeroValue() {
        return 0;
    }

    private StateMachine first;
    private StateMachine second;

    public SequenceState(StateMachine first, StateMachine second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The casts throw ClassCastException unless each non-null argument is also a StateMachine.
     */
    public SequenceState(CipherOption first, CipherOption second) {
        this.first = (StateMachine) first;
        this.second = (StateMachine) second;
    }

    // The static counters are only shuffled around; the result is always the stored field.
    public StateMachine getFirst() {
        // With modulus 2, seed*(seed+1) is a product of consecutive integers and so even: 82*83 =
        // 6806 gives 0, and this branch is skipped.
        if ((seed * (seed + unitValue())) % modulus != 0) {
            seed = 42;
            expected = baseValue();
        }

        StateMachine first = this.first;

        // Entered only when expected is nonzero, and then it leaves both seed and expected at 72.
        if ((seed * (seed + unitValue())) % modulus != expected) {
            if ((seed * (seed + step)) % modulus != 0) {
                seed = 27;
                if ((seed * (seed + step)) % modulus != 0) {
                    seed = baseValue();
                    expected = baseValue();
                }
                expected = 74;
            }
            seed = baseValue();
            expected = baseValue();
            if ((seed * (seed + step)) % modulus != 0) {
                seed = baseValue();
                expected = baseValue();
            }
        }

        return first;
    }

    // The static counters are only shuffled around; the result is always the stored field.
    public StateMachine getSecond() {
        // Trace with expected at 72: the block ends with seed 29 and expected 72, and the check
        // below then moves seed to 49.
        if ((seed * (seed + step)) % modulus != expected) {
            seed = 51;
            expected = baseValue();
            int mid = (seed * (seed + step)) % modulus;
            if ((seed * (seed + step)) % modulus != zeroValue()) {
                seed = 34;
                expected = 81;
            }
            if (mid != expected) {
                if ((baseValue() * (baseValue() + unitValue())) % modulus != 0) {
                    seed = baseValue();
                    expected = baseValue();
                }
                seed = 29;
                expected = baseValue();
            }
        }

        StateMachine second = this.second;

        if (((baseValue() + step) * baseValue()) % modulus != expected) {
            seed = 49;
            expected = baseValue();
        }

        return second;
    }

}
