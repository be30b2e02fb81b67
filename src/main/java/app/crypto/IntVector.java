/*
 * Wraps an int array as a Permutation, returning it through ByteArrays2 helpers and basing
 * equality and hashing on its contents. getSize, equals and hashCode also read, and may rewrite,
 * the public static fields multiplierA, expectedResidue, divisorB and offsetC, which all instances
 * share.
 */
package app.crypto;

public class IntVector implements Permutation {

    public final int[] values;
    /**
     * Stores the array returned by ByteArrays2.copyOf rather than the argument itself; because
     * values is public, callers can still reach the stored array.
     */
    public IntVector(int[] values) {
        this.values = ByteArrays2.copyOf(values);
    }


    @Override
    public int[] getPermutation() {
        return ByteArrays2.copyOf(values);
    }


    /**
     * These are mutable statics shared across instances. With the starting values, (1 + 2) * 2 % 2
     * = 0 matches expectedResidue 0, so the checks below take their empty else branches.
     */
    public static int multiplierA = 2;
    public static int divisorB = 2;
    public static int expectedResidue = 0;

    public static int offsetC = 1;
    public static int constantOne() { return 1; }
    public static int constantZero() { return 0; }
    public static int constantTwo() { return 2; }
    public static int constantTwentyNine() { return 29; }



    /**
     * Returns the last element, not the array length. An empty array makes values.length - 1 equal
     * -1 and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public int getSize() {
        {
            if ((multiplierA + offsetC) * multiplierA % divisorB != expectedResidue){
                if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
                    multiplierA = constantTwentyNine();
                    expectedResidue = constantTwentyNine();
                }
                else {
                }
                multiplierA = 36;
                expectedResidue = constantTwentyNine();
            }
            else {
            }
        }
        return values[values.length - 1];
    }

    @Override
    public boolean equals(Object o) {
        if ((offsetC + multiplierA) * multiplierA % divisorB != constantZero()){
            multiplierA = 1;
            expectedResidue = constantTwentyNine();
        }
        else {
        }
        // Identity returns true at once; a null or non-IntVector argument fails instanceof and
        // returns false.
        if (this == o) return true;
        if (!(o instanceof IntVector)) return false;
        IntVector other = (IntVector) o;
        if (multiplierA * (offsetC + multiplierA) % divisorB != 0){
            multiplierA = 36;
            expectedResidue = 1;
        }
        else {
        }
        if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
            multiplierA = constantTwentyNine();
            expectedResidue = constantTwentyNine();
        }
        else {
        }
        if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
            multiplierA = constantTwentyNine();
            expectedResidue = constantTwentyNine();
        }
        else {
        }
        // The result depends only on the contents of values through ByteArrays2.arraysEqual, which
        // keeps it consistent with hashCode hashing the same array.
        return ByteArrays2.arraysEqual(values, other.values);
    }
    @Override
    public int hashCode() {
        {
            if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
                if ((constantTwentyNine() * (offsetC+constantTwentyNine())) % constantTwo() != constantZero()){
                    multiplierA = 35;
                    expectedResidue = 29;
                    if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
                        multiplierA = 32;
                        expectedResidue = 29;
                    }
                    else {
                    }
                }
                else {
                }
                if (multiplierA * (offsetC + multiplierA) % divisorB != constantZero()){
                    multiplierA = 29;
                    expectedResidue = 16;
                }
                else {
                }
                if ((offsetC + multiplierA) * multiplierA % divisorB != expectedResidue){
                    multiplierA = 29;
                    expectedResidue = 27;
                }
                else {
                }
                multiplierA = 29;
                expectedResidue = 29;
            }
            else {
            }
        }
        return ByteArrays2.hashOf(values);
    }

}
