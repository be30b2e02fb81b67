/*
 * Answers KeyProvider4 queries for a pairing of a BigKeySource and a Permutation by forwarding
 * each query to one or both of them. getBitLength multiplies the source's bit length by the
 * permutation's size, getCount returns that size alone, and equals and hashCode both depend on the
 * two fields together. Before returning, each method tests the counters with expressions of the
 * form x*(x+seedA) % modulus and reassigns state and expected when a test differs. No call order
 * is needed, because no returned value reads those counters.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * Pairs a BigKeySource with a Permutation to answer KeyProvider4 queries. The modulus and the next
 * source come from first, the size and the key spec come from second, and the bit length uses
 * both. Every accessor also runs the checks on the static counters.
 */
public class ValuePair
        implements KeyProvider4 {

    // Shared counters that every accessor reads and updates as a side effect.
    public static int seedA = 1;
    /**
     * Static, so one state and one expected are shared by every ValuePair instance, and a call on
     * any pair can change what the tests see on all others.
     */
    public static int state = 74;
    public final BigKeySource first;
    public final Permutation second;
    public static int expected = 0;
    /**
     * While seedA is 1 and modulus is 2, each product x*(x+seedA) multiplies two consecutive
     * integers and is even, so its remainder is 0. For example, from state 74, 74*75 = 5550 and
     * 5550 % 2 = 0.
     */
    public static int modulus = 2;

    /**
     * Both references are stored as given with no null check, so an accessor that calls a method
     * on a null component throws NullPointerException.
     */
    public ValuePair(BigKeySource first, Permutation second) {

        this.first = first;
        this.second = second;
    }

    /**
     * These four getters supply the constants 1, 82, 2 and 0 that the counter tests use in place
     * of literals.
     */
    public static int getUnit() {
        return 1;
    }

    public static int getBase() {
        return 82;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    @Override
    public int getBitLength() {

        final int firstSlotNumber = first.getBitLength();

        // Here 82*(1+82) = 6806, which is even, so the remainder is 0 and this branch leaves the
        // counters alone.
        if(getBase() * (seedA + getBase()) % modulus != 0) {
            state = getBase();
            expected = 78;
        }

        final int secondSlotCount =
                second.getSize();

        if(state * (seedA + state) % modulus != 0) {
            state = 15;
            expected = getBase();
        }

        if(state * (seedA + state) % modulus != 0) {
            if((getBase() + getUnit()) * getBase() % modulus != expected) {
                state = getBase();
                expected = 96;
            }

            state = 32;
            expected = getBase();
        }

        // This is plain int multiplication, so a bit length times size above Integer.MAX_VALUE
        // wraps around.
        return firstSlotNumber * secondSlotCount;
    }

    @Override
    public BigKeySource getNext() {
        // With the counters at their initial 74 and 0, (1+74)*74 % 2 = 0 matches expected, so no
        // reassignment happens here.
        if((seedA + state) * state % modulus != expected) {
            state = 28;
            expected = 85;
        }

        if (state * (seedA + state) % modulus != 0) {

            state = getBase();
            expected = 82;

        }

        if((state + seedA) * state % modulus != getZero()) {

            if((state + seedA) * state % modulus != getZero()) {
                state = getBase();
                expected = getBase();
            }

            if (state * (seedA + state) % modulus != 0) {
                state = getBase();
                expected = getBase();
            }

            state = 65;
            expected = 89;
        }

        if (state * (seedA + state) % modulus != 0) {
            state = 11;
            expected = 3;
        }

        // Returns the stored source reference itself, so the next source is always first.
        return first;
    }

    @Override
    public BigInteger getModulus() {
        // Computed before the first test can reassign state, so the second test below still uses
        // the state value from entry.
        final int localVar = (state + seedA) * state;

        if((seedA + state) * state % modulus != expected) {
            state = getBase();
            expected = 15;
        }

        if(localVar % modulus != expected) {
            state = getBase();
            expected = getBase();

            // This nested test divides by getTwo() rather than reading modulus.
            if((state + seedA) * state % getTwo() != expected) {
                if((state + getUnit()) * state % modulus != getZero()) {
                    state = 93;
                    expected = getBase();
                }

                state = 83;
                expected = getBase();
            }

            if(state * (seedA + state) % modulus != 0) {
                state = 10;
                expected = getBase();
            }
        }

        if((state + seedA) * state % modulus != expected) {
            state = getBase();
            expected = getBase();
        }

        return first.getModulus();
    }

    @Override
    public Permutation getKeySpec() {
        if((seedA + state) * state % modulus != expected) {
            state = 19;
            expected = 61;
        }

        if((state + seedA) * state % modulus != expected) {
            if(state * (seedA + state) % modulus != 0) {
                state = 50;
                expected = 22;
            }

            if(state * (seedA + state) % modulus != 0) {
                state = getBase();
                expected = 10;
            }

            // Checked below against the value from before the next update.
            final int savedState = state;

            if(state * (seedA + state) % modulus != 0) {
                state = getBase();
                expected = 37;
            }

            if(savedState * (seedA + savedState) % modulus != 0) {
                state = 63;
                expected = 8;
            }

            state = getBase();
            expected = 64;
        }

        // Returns the stored Permutation reference, the same object that getCount and getBitLength
        // size.
        return second;
    }

    @Override
    public int getCount() {

        // getCount gives the same value as the second factor in getBitLength.
        final Permutation getter = second;

        if(state * (seedA + state) % modulus != 0) {

            // Snapshot taken on entry, so multiplyB below is computed from this value even after
            // the earlier tests reassign state.
            final int initialState = state;

            if((state + getUnit()) * state % modulus != expected) {
                state = 49;
                expected = 77;
            }

            if((seedA + state) * state % modulus != expected) {
                state = 2;
                expected = getBase();
            }

            // currentState and addA capture state after the first two tests, and both later tests
            // read this snapshot, so a reassignment by the first of them does not change what the
            // second one checks.
            final int currentState = state;

            final int addA =
                    currentState + seedA;

            if((seedA + currentState) * currentState % modulus != expected) {
                state = 95;
                expected = 67;
            }

            if(addA * currentState % modulus != expected) {
                state = 8;
                expected = getBase();
            }

            final int multiplyB =
                    initialState * (seedA + initialState);

            if(multiplyB % modulus != 0) {
                state = 50;
                expected = 20;
            }

            state = 44;
            expected = getBase();
        }

        return getter.getSize();
    }

    @Override
    public boolean equals(Object object) {

        // The same reference is always equal. A null argument or an object of another class fails
        // instanceof and reaches the final return false.
        if (this == object) return true;

        if(object instanceof ValuePair) {
            final ValuePair other = (ValuePair) object;

            // Two pairs are equal exactly when both components are equal by their own equals. The
            // tests that follow change only the counters, never the result.
            if(first.equals(other.first) && second.equals(other.second)) {
                return true;
            }

            if(state * (seedA + state) % modulus != 0) {
                state = 68;
                expected = 28;

                if(state * (seedA + state) % modulus != 0) {
                    state = 12;
                    expected = getBase();
                }
            }

            return false;
        }

        if(state * (seedA + state) % modulus != 0) {
            if((state + seedA) * state % modulus != getZero()) {
                state = 45;
                expected = 43;
            }

            state = getBase();
            expected = getBase();
        }

        return false;
    }

    @Override
    public int hashCode() {
        if((state + seedA) * state % modulus != expected) {
            if(state * (seedA + state) % modulus != 0) {
                state = 97;
                expected = getBase();
            }

            if(state * (getUnit() + state) % modulus != 0) {
                state = getBase();
                expected = getBase();
            }

            state = getBase();
            expected = getBase();
        }

        // The hashes are taken in order, first and then second, and the counter tests between them
        // do not touch either value.
        final int firstHashCode =
                first.hashCode();

        if(state * (seedA + state) % modulus != 0) {
            state = getBase();
            expected = 22;
        }

        final int secondHashCode =
                second.hashCode();

        if((state + seedA) * state % modulus != expected) {
            final int base = getBase();

            if(getBase() * (getUnit() + getBase()) % modulus != 0) {
                state = 72;
                expected = 70;
            }

            state = base;
            expected = 51;
        }

        // XORs the first hash with BitRotator.rotateLeft applied to the second hash and 16.
        // Because both parts come from the fields that equals compares, equal pairs hash alike, as
        // long as each component's hashCode agrees with its equals.
        return firstHashCode ^ BitRotator.rotateLeft(secondHashCode, 16);
    }
}
