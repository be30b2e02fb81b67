/*
 * Stores six big-integer values, alongside a modulus and exponent handed to the parent, and
 * returns each unchanged from its getter. Before returning, every getter runs remainder tests on
 * four static ints shared by all instances and may reassign cursor and residue. Most tests take
 * the form n*(n+stepA)%modulus16. With stepA 1 and modulus16 2, that is a product of consecutive
 * integers taken modulo 2, which is 0. The returned values never depend on these statics.
 */
package app.crypto;

import java.math.BigInteger;

public class DomainParameters extends RsaKeyParameters {

    /**
     * Assigned only in the constructor and returned as-is by the matching getters; nothing checks
     * them for null.
     */
    private BigInteger prime, subgroupOrder, generator, cofactor, x, y;
    // Shared state that the getters check and update on every call
    public static int cursor = 19, stepA = 1, modulus16 = 2, residue = 0;

    /**
     * Fixed constants that stand in for literals in the getters' tests; valueThirtySeven also
     * supplies the value most branches assign.
     */
    public static int valueOne() {
        return 1;
    }
    public static int valueTwo() {
        return 2;
    }
    public static int valueZero() {
        return 0;
    }
    public static int valueThirtySeven() {
        return 37;
    }

    /**
     * The parent constructor must run first, so true, the modulus and the exponent go up before
     * the six other values are stored without validation.
     */
    public DomainParameters(BigInteger modulus, BigInteger prime, BigInteger exponent, BigInteger subgroupOrder,
                            BigInteger generator, BigInteger cofactor, BigInteger x, BigInteger y) {
        super(true, modulus, exponent);
        this.prime = prime;
        this.subgroupOrder = subgroupOrder;
        this.generator = generator;
        this.cofactor = cofactor;
        this.x = x;
        this.y = y;
    }


    public BigInteger getCofactor() {
        // From the initial cursor 19 and residue 0, (20*19)%2 is 0 and matches residue, so neither
        // of the next two blocks runs.
        int check = (cursor + stepA)*cursor%modulus16;
        if ((stepA + cursor)*cursor%modulus16 != residue){
            cursor = 92;
            residue = valueThirtySeven();
        }
        if (check != residue){
            if (cursor*(stepA + cursor)%modulus16 != 0){
                cursor = 17;
                residue = valueThirtySeven();
                if ((cursor + stepA)*cursor%modulus16 != residue){
                    cursor = 8;
                    residue = 28;
                    if (cursor*(stepA + cursor)%modulus16 != 0){
                        cursor = 75;
                        residue = 14;
                    }
                }
            }
            cursor = 52;
            residue = valueThirtySeven();
        }
        // For any int cursor this remainder is 0 while stepA is 1 and modulus16 is 2, so the
        // statics stay unchanged here.
        if (cursor*(stepA + cursor)%modulus16 != 0){
            cursor = valueThirtySeven();
            residue = valueThirtySeven();
        }
        return cofactor;
    }

    public BigInteger getGenerator() {
        // Uses valueOne instead of stepA, so this test ignores any change made to stepA.
        if ((cursor + valueOne())*cursor%modulus16 != residue){
            cursor = 30;
            residue = valueThirtySeven();
        }
        BigInteger val = generator;
        // Captures cursor before later branches can reassign it, so the final test uses the value
        // seen on entry.
        int start = cursor;
        int sum = stepA + start;
        if (cursor*(valueOne() + cursor)%valueTwo() != valueZero()){
            cursor = valueThirtySeven();
            residue = valueThirtySeven();
        }
        if (cursor*(stepA + cursor)%modulus16 != 0){
            cursor = valueThirtySeven();
            residue = 88;
        }
        if (start*sum%modulus16 != 0){
            cursor = 47;
            residue = 83;
        }

        // 37*38 is 1406, which is even, so this block does not run while modulus16 is 2.
        if ((valueThirtySeven()*(stepA+valueThirtySeven()))%modulus16 != 0){
            cursor = valueThirtySeven();
            residue = valueThirtySeven();
        }

        return val;
    }

    public BigInteger getSubgroupOrder() {
        if ((cursor*(stepA + cursor))%modulus16 != 0){
            cursor = 65;
            residue = 6;
        }
        if ((valueThirtySeven()*(stepA+valueThirtySeven()))%valueTwo() != 0){
            cursor = 61;
            residue = valueThirtySeven();
        }
        // Sets cursor to 63 unconditionally; 63*64 is even, so the next two tests pass, and cursor
        // ends at 37 with residue untouched.
        cursor = 63;
        if ((cursor * (valueOne() + cursor)) % modulus16 != 0) {
            cursor = 23;
            residue = 43;
        }
        if ((cursor*(stepA + cursor))%modulus16 != 0){
            cursor = valueThirtySeven();
            residue = 28;
        }
        cursor = valueThirtySeven();
        return subgroupOrder;
    }

    public BigInteger getPrime() {
        if ((valueThirtySeven()*(stepA+valueThirtySeven()))%valueTwo() != valueZero()){
            cursor = valueThirtySeven();
            residue = 7;
        }
        BigInteger val = prime;
        // Computed before the middle test can move cursor. Its remainder is later compared with
        // residue, which stays 0 unless some branch changed it.
        int product = (cursor + stepA)*cursor;
        if ((valueThirtySeven()*(stepA+valueThirtySeven()))%modulus16 != 0){
            cursor = valueThirtySeven();
            residue = 46;
        }
        if (product%modulus16 != residue){
            cursor = 83;
            residue = 64;
        }
        return val;
    }

    public BigInteger getY() {
        int check = (valueThirtySeven() + stepA)*valueThirtySeven()%valueTwo();
        // Saves residue before the next branch can overwrite it. Example: with residue 37 on
        // entry, cursor becomes 25, the outer block still runs, and the statics end as cursor 37,
        // residue 26.
        int previousResidue = residue;
        if ((stepA + cursor)*cursor%modulus16 != residue){
            cursor = 25;
            residue = valueThirtySeven();
        }
        if (check != previousResidue){
            if (cursor*(stepA + cursor)%modulus16 != 0){
                cursor = 25;
                residue = 99;
            }
            cursor = valueThirtySeven();
            residue = 26;
            if ((cursor + stepA)*cursor%modulus16 != valueZero()){
                if ((stepA + cursor)*cursor%modulus16 != residue){
                    cursor = valueThirtySeven();
                    residue = valueThirtySeven();
                }
                cursor = 75;
                residue = valueThirtySeven();
            }
        }
        return y;
    }

    public BigInteger getX() {
        int check = (cursor + stepA)*cursor%modulus16;
        if ((valueThirtySeven() + stepA)*valueThirtySeven()%modulus16 != valueZero()){
            cursor = valueThirtySeven();
            residue = valueThirtySeven();
        }
        // Example: with residue 37 on entry, cursor and residue pass through 62/39 and then 65/35,
        // and finish at cursor 1, residue 85.
        if (check != residue){
            cursor = 62;
            residue = 39;
            if ((cursor + stepA)*cursor%modulus16 != residue){
                if ((valueThirtySeven() + stepA)*valueThirtySeven()%modulus16 != residue){
                    if (cursor*(stepA + cursor)%modulus16 != 0){
                        cursor = 86;
                        residue = 26;
                    }
                    cursor = 65;
                    residue = 35;
                }
                if (cursor*(stepA + cursor)%valueTwo() != 0){
                    cursor = valueThirtySeven();
                    residue = valueThirtySeven();
                }
                cursor = 1;
                residue = 85;
            }
        }
        return x;
    }

}
