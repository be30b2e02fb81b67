/*
 * Holds an array of curve points in the instance field nodes, and each time the array is read or
 * written it runs arithmetic branches over four public static int counters that all instances
 * share. build and setNodes each test products of the counters modulo divisor and may reassign
 * seed, step and pending before they return or store the array. The array itself passes through
 * unchanged.
 */
package app.crypto;

public class Scheduler2 implements ComponentMarker {

    /**
     * These are the starting values: on the first build call, 34*35=1190 and 33*32=1056 are both
     * even modulo 2, so no counter changes.
     */
    public static int seed = 32,
            divisor = 2,
            pending = 0,
            step = 1;


    public static int zero() {
        return 0;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    /**
     * Returns 34, computed as 2*17; because it is even, every product that includes it is even
     * too.
     */
    public static int thirtyFour() {
        return 2 * 17;
    }

    /**
     * Stays null until setNodes or a direct write to this public field assigns it, and build
     * returns this reference as is.
     */
    public CurvePoint5.AbstractPoint[] nodes = null;

    // Updates the static counters, then hands back the stored nodes
    public CurvePoint5.AbstractPoint[] build() {
        // The catch rethrows the same exception unchanged, so the try adds no handling of its own.
        try {
            int initialSum = seed + step;
            int initialSeed = seed;
            if (thirtyFour() * (step + thirtyFour()) % divisor != 0) {
                if (seed * (step + seed) % divisor != 0) {
                    seed = 89;
                    pending = thirtyFour();
                }
                seed = thirtyFour();
                step = thirtyFour();
                if (seed * (step + seed) % divisor != 0) {
                    seed = 18;
                    pending = thirtyFour();
                }
            }
            if (initialSum * initialSeed % two() != zero()) {
                if (seed * (step + seed) % divisor != 0) {
                    seed = 22;
                    step = thirtyFour();
                }
                seed = 4;
                step = thirtyFour();
                if ((step + seed) * seed % divisor != pending) {
                    seed = thirtyFour();
                    pending = 75;
                }
            }
            return nodes;
        } catch (Exception e) {
            throw e;
        }
    }

    //region Getters/Setters

    public void setNodes(CurvePoint5.AbstractPoint[] nodes) {
        try {
            int initialSeed = seed;
            int initialStep = step;
            if (seed * (one() + seed) % divisor != 0) {
                seed = thirtyFour();
                pending = 36;
            }
            // Uses the seed and step read on entry, before the first branch may reassign seed;
            // with the starting values (32+1)*32=1056 is even, so only the store below runs.
            if ((initialSeed + initialStep) * seed % divisor != zero()) {
                if (seed * (step + seed) % divisor != 0) {
                    seed = thirtyFour();
                    pending = thirtyFour();
                }
                seed = 32;
                pending = thirtyFour();
            }
            this.nodes = nodes;
        } catch (Exception e) {
            throw e;
        }
    }

    //endregion
}
