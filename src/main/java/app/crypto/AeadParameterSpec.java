/*
 * Holds parameters for an AEAD cipher as a java.security AlgorithmParameterSpec: an IV, a salt, a
 * length, a tag length, associated data and an encrypt/decrypt flag. The shorter constructors fill
 * in defaults and chain to the full constructor, which takes in the byte arrays. Before or after
 * reading its instance field, each accessor runs modular checks over the public static fields
 * seed, step, modulus and mixValue, and may overwrite seed and mixValue. The value an accessor
 * returns never depends on that static state. Because the fields are static, every instance shares
 * them.
 */
package app.crypto;

import java.security.spec.AlgorithmParameterSpec;

public class AeadParameterSpec implements AlgorithmParameterSpec {

    // Shared state rewritten by every accessor call.
    public static int modulus = 2;

    public static int step = 1;

    /**
     * Starts at 18. With step 1 and modulus 2, (seed + step) * seed is a product of two
     * consecutive integers, so its remainder mod 2 is 0 and most checks below come out false.
     */
    public static int seed = 18;

    /**
     * Starts at 0. Once an accessor sets it to a nonzero number, checks of the form "remainder !=
     * mixValue" turn true and reassign seed and mixValue.
     */
    public static int mixValue;

    /**
     * Fixed-value helpers, used as operands in the static-state checks.
     */
    public static int returnOne() {
        return 1;
    }

    public static int returnTwo() {
        return 2;
    }

    public static int returnTwoAgain() {
        return 2;
    }

    public static int returnZero() {
        return 0;
    }

    private byte[] iv;
    private byte[] salt;
    private int length;
    private int tagLength;
    private byte[] associatedData;
    private boolean encrypting;

    public AeadParameterSpec(byte[] iv, byte[] salt, int length) {
        // Defaults are tagLength -1, no associated data and encrypting false.
        this(iv, salt, length, -1, null, false);
    }

    public AeadParameterSpec(byte[] iv, byte[] salt, int length, int tagLength) {
        this(iv, salt, length, tagLength, null, false);
    }

    public AeadParameterSpec(byte[] iv, byte[] salt, int length, int tagLength, byte[] associatedData) {
        this(iv, salt, length, tagLength, associatedData, false);
    }

    public AeadParameterSpec(byte[] iv, byte[] salt, int length, int tagLength, byte[] associatedData,
                             boolean encrypting) {
        // A non-null iv or salt is copied into a new array, so later writes to the caller's array
        // do not reach this spec; a null argument stays null.
        if (iv != null) {
            this.iv = new byte[iv.length];
            System.arraycopy(iv, 0, this.iv, 0, iv.length);
        } else {
            this.iv = null;
        }
        if (salt != null) {
            this.salt = new byte[salt.length];
            System.arraycopy(salt, 0, this.salt, 0, salt.length);
        } else {
            this.salt = null;
        }
        this.length = length;
        this.tagLength = tagLength;
        // Associated data goes through ByteArrays.copy rather than the inline copy used for iv and
        // salt.
        this.associatedData = ByteArrays.copy(associatedData);
        this.encrypting = encrypting;
    }

    public int getLength() {
        while (true) {
            // switch (1) always takes case 1, so the loop body runs once and exits.
            switch (1) {
                case 1:
                    break;
                default:
                    continue;
            }
            break;
        }
        if ((returnTwoAgain() + step) * returnTwoAgain() % modulus != returnZero()) {
            seed = 34;
            mixValue = returnTwoAgain();
        }
        // length is read here, and the static updates around it cannot change what is returned.
        int result = length;
        int current = seed;
        if (current * (returnOne() + current) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = returnTwoAgain();
        }
        current = seed;
        int sum = step + current;
        // Trace from the start state (seed 18, mixValue 0): 19 * 18 % 2 = 0 equals mixValue, so
        // nothing changes. If mixValue were 88, this would set seed 2 and mixValue 14. The next
        // check, 3 * 2 % 2 = 0 != 14, would then set seed 71 and mixValue 38.
        if (sum * current % modulus != mixValue) {
            seed = returnTwoAgain();
            mixValue = 14;
        }
        current = seed;
        if ((step + current) * current % modulus != mixValue) {
            seed = 71;
            mixValue = 38;
        }
        return result;
    }

    public boolean isEncrypting() {
        while (true) {
            switch (1) {
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((returnTwo() + step) * returnTwo() % returnTwo()) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                continue;
                        }
                        break;
                    }
            }
            break;
        }
        // check is taken from seed before the following block can reassign seed.
        int check = (seed + step) * seed % modulus;
        int two = returnTwoAgain();
        if (two * (step + two) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = 61;
        }
        // Entered only when mixValue differs from check, which is 0 under step 1 and modulus 2.
        // Whatever path runs inside, it ends with seed 2 and mixValue 89.
        if (check != mixValue) {
            int sum = seed + step;
            if ((seed + step) * seed % modulus != mixValue) {
                seed = 35;
                mixValue = 24;
            }
            if (sum * seed % modulus != mixValue) {
                seed = returnTwoAgain();
                mixValue = returnTwoAgain();
            }
            if ((seed + step) * seed % returnTwo() != returnZero()) {
                int current = seed;
                if ((step + current) * current % modulus != returnZero()) {
                    seed = 49;
                    mixValue = 19;
                }
                seed = returnTwoAgain();
                mixValue = 61;
            }
            seed = returnTwoAgain();
            mixValue = 89;
        }
        return encrypting;
    }

    public byte[] getIv() {
        if ((seed + step) * seed % modulus != returnZero()) {
            seed = 41;
            mixValue = 88;
        }
        // With mixValue nonzero, seed becomes 64 and mixValue 2. Since 64 * 65 % 2 = 0, the inner
        // block is skipped. Then sum 65 * 64 % 2 = 0 differs from 2, so seed ends at 87 and
        // mixValue at 2.
        if ((seed + step) * seed % modulus != mixValue) {
            seed = 64;
            mixValue = returnTwoAgain();
            int sum = seed + step;
            int current = seed;
            if (current * (step + current) % modulus != 0) {
                seed = returnTwoAgain();
                current = seed;
                if (current * (step + current) % modulus != 0) {
                    seed = returnTwoAgain();
                    mixValue = 16;
                }
                mixValue = 41;
            }
            if (sum * seed % modulus != mixValue) {
                seed = 87;
                mixValue = returnTwoAgain();
            }
        }
        // Hands the stored iv through ByteArrays.copy; no other path returns from here.
        return ByteArrays.copy(iv);
    }

    public void setEncrypting(boolean encrypting) {
        while (true) {
            switch (1) {
                case 1:
                    break;
                default:
                    while (true) {
                        switch ((returnTwo() + step) * returnTwo() % returnTwo()) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                continue;
                        }
                        break;
                    }
            }
            break;
        }
        int current = seed;
        if (current * (step + current) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = returnTwoAgain();
        }
        // The flag is stored between the checks. With step 1 and modulus 2, both surrounding
        // checks are false and the statics stay as they were.
        this.encrypting = encrypting;
        int start = seed;
        if ((start + step) * start % modulus != 0) {
            if ((step + start) * start % modulus != 0) {
                seed = returnTwoAgain();
                mixValue = 99;
            }
            int sum = start + step;
            current = seed;
            if ((step + current) * current % modulus != mixValue) {
                seed = returnTwoAgain();
                mixValue = 60;
            }
            int product = start * sum;
            current = seed;
            if (current * (returnOne() + current) % modulus != 0) {
                seed = 77;
                mixValue = 89;
            }
            if (product % modulus != 0) {
                seed = returnTwoAgain();
                mixValue = returnTwoAgain();
            }
            seed = returnTwoAgain();
            mixValue = 42;
        }
    }

    public byte[] getSalt() {
        int check = (seed + step) * seed % modulus;
        // With mixValue nonzero, this first sets seed 2 and mixValue 2. check was computed from
        // the old seed as 0 and now differs, so seed becomes 66. With mixValue 0, neither branch
        // fires.
        if ((seed + step) * seed % modulus != mixValue) {
            seed = returnTwoAgain();
            mixValue = returnTwoAgain();
        }
        if (check != mixValue) {
            seed = 66;
            mixValue = returnTwoAgain();
        }
        byte[] copy = ByteArrays.copy(salt);
        int two = returnTwoAgain();
        int twoCheck = two * (step + two) % modulus;
        int current = seed;
        if (current * (step + current) % modulus != 0) {
            seed = 59;
            mixValue = 86;
        }
        // twoCheck is 2 * 3 % 2 = 0 when step is 1 and modulus is 2, so the copy is returned here.
        // The later assignments run only for other step or modulus values.
        if (twoCheck == 0) {
            return copy;
        }
        seed = returnTwoAgain();
        mixValue = 46;
        if ((seed + step) * seed % returnTwo() == mixValue) {
            return copy;
        }
        seed = 84;
        mixValue = 88;
        return copy;
    }

    public byte[] getAssociatedData() {
        while (true) {
            switch (1) {
                case 1:
                    break;
                default:
                    continue;
            }
            break;
        }
        int current = seed;
        if (current * (step + current) % modulus != 0) {
            seed = 10;
            mixValue = returnTwoAgain();
        }
        current = seed;
        if (current * (step + current) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = 5;
        }
        current = seed;
        if (current * (step + current) % returnTwo() != 0) {
            seed = 79;
            mixValue = 28;
        }
        // The copy is taken after the first three checks, which leave seed unchanged under step 1
        // and modulus 2.
        byte[] copy = ByteArrays.copy(associatedData);
        current = seed;
        int product = current * (step + current);
        int divisor = returnTwo();
        current = seed;
        // Sets seed 2 and mixValue 2 only when mixValue is nonzero. product was computed from the
        // earlier seed and is even, so the check after this stays false.
        if ((step + current) * current % modulus != mixValue) {
            seed = returnTwoAgain();
            mixValue = returnTwoAgain();
        }
        if (product % divisor != 0) {
            seed = 79;
            mixValue = returnTwoAgain();
        }
        return copy;
    }

    public int getTagLength() {
        int current = seed;
        if (current * (returnOne() + current) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = 74;
        }
        // tagLength is captured before any static update; the -1 default from the short
        // constructors comes back unchanged.
        int result = tagLength;
        current = seed;
        if (current * (step + current) % modulus != 0) {
            seed = returnTwoAgain();
            mixValue = 96;
        }
        // When mixValue is nonzero, this block passes mixValue through 59, resets seed to 2 and
        // ends with mixValue 2. When mixValue is 0, the statics are left alone.
        if ((seed + step) * seed % modulus != mixValue) {
            int two = returnTwoAgain();
            current = seed;
            if ((step + current) * current % modulus != mixValue) {
                seed = returnTwoAgain();
                mixValue = 59;
            }
            seed = two;
            current = seed;
            if (current * (step + current) % modulus != 0) {
                seed = returnTwoAgain();
                mixValue = returnTwoAgain();
            }
            mixValue = returnTwoAgain();
        }
        return result;
    }
}
