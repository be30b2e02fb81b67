/*
 * Holds an RSA modulus and exponent together with the private flag passed up to StateMachine. Both
 * getters return the stored BigInteger unchanged, but first rewrite the public static fields
 * factorA, factorB and counter. Every instance shares these fields, so a call on one key changes
 * what later calls on any key compute.
 */
package app.crypto;

import java.math.BigInteger;

public class RsaKeyParameters extends StateMachine {

    /**
     * Values are stored as given, without null or range checks.
     */
    public RsaKeyParameters(boolean isPrivate, BigInteger modulus, BigInteger exponent) {
        super(isPrivate);
        this.modulus15 = modulus;
        this.exponent = exponent;
    }

    public static int twelveValue() {
        return 12;
    }

    public static int sizeValue() {
        return 2;
    }

    public static int zeroCount() {
        return 0;
    }

    public static int oneCount() {
        return 1;
    }

    private BigInteger modulus15;
    private BigInteger exponent;

    public static int modulusBase = 2;
    public static int factorA = 59;
    public static int factorB = 1;
    public static int counter = 0;

    public BigInteger getExponent() {
        // Updates the shared static counters; the returned value does not depend on them.
        int mixed = (twelveValue() + oneCount()) * twelveValue() % modulusBase;

        if (factorA * (oneCount() + factorA) % sizeValue() != 0) {
            factorA = twelveValue();
            counter = 50;
        }

        // With the starting fields (factorA 59, counter 0), mixed is 13*12 % 2 = 0 and 59*60 is
        // even, so the first call returns here.
        if (mixed == counter) {
            return exponent;
        }

        int product = factorA * (factorB + factorA);
        int size = sizeValue();

        if (factorA * (factorB + factorA) % modulusBase != 0) {
            factorA = 51;
            counter = twelveValue();
        }
        if (product % size != 0) {
            factorA = twelveValue();
            counter = twelveValue();
        }

        // Reached only when counter is not 0; the test after this uses constants whose product
        // 12*13 = 156 is even, so counter is left at 87.
        factorA = 60;
        counter = 87;

        if (twelveValue() * (factorB + twelveValue()) % modulusBase != 0) {
            factorA = twelveValue();
            counter = twelveValue();
        }

        return exponent;
    }

    public BigInteger getModulus() {
        // Updates the shared static counters; the returned value does not depend on them.
        int oldA = factorA;
        int oldB = factorB;
        if ((factorA + factorB) * factorA % modulusBase != counter) {
            factorA = 84;
            counter = 98;
        }

        if (oldA * (oldB + oldA) % modulusBase != 0) {
            if (factorA * (oneCount() + factorA) % modulusBase != 0) {
                factorA = 22;
                counter = twelveValue();
                if (factorA * (factorB + factorA) % modulusBase != 0) {
                    factorA = 2;
                    counter = 84;
                }
            }
            factorA = 62;
            factorB = twelveValue();
        }

        if (factorA * (factorB + factorA) % modulusBase != 0) {
            factorA = 4;
            factorB = 65;
        }
        return modulus15;
    }
}
