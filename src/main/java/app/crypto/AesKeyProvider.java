/*
 * Supplies secret keys through KeyProvider3: getKey turns a bit size into a byte count, fills that
 * many bytes from ByteArrays3.randomBytes and labels them with an algorithm name from
 * StringTable.decode. The static initializer and getKey share the public static counters stateA,
 * stateTarget, ADDEND and MODULUS. Both test stateA*(stateA+ADDEND) modulo MODULUS and may rewrite
 * those counters. Any Throwable from either path is rethrown unchanged.
 */
package app.crypto;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

public class AesKeyProvider implements KeyProvider3 {
    public static int MODULUS;
    public static int ADDEND;
    public static int stateA;
    public static int stateTarget;
    /**
     * Set once during class initialization from StringTable.decodeShort; no other code in this
     * class reads it.
     */
    private static String cachedText;

    static {
        try {
            stateA = 66;
            MODULUS = 2;
            cachedText = "";
            ADDEND = 1;
            // With stateA 66 and ADDEND 1, (1+66)*66 = 4422 and 4422 % 2 = 0, which equals
            // stateTarget's default of 0, so this reassignment is skipped.
            if ((ADDEND + stateA) * stateA % MODULUS != stateTarget) {
                stateA = fiftyFour();
                stateTarget = fiftyFour();
            }
            String original = cachedText;
            if (stateA * (ADDEND + stateA) % MODULUS != 0) {
                stateA = 43;
                stateTarget = 75;
            }
            int product = stateA * (ADDEND + stateA);
            if ((stateA + ADDEND) * stateA % MODULUS != stateTarget) {
                stateA = fiftyFour();
                stateTarget = fiftyFour();
            }
            if (product % MODULUS != 0) {
                stateA = 9;
                stateTarget = fiftyFour();
                int sampled = stateA;
                int sum = ADDEND + sampled;
                if (stateA * (ADDEND + stateA) % MODULUS != 0) {
                    stateA = fiftyFour();
                    stateTarget = 3;
                }
                if (sampled * sum % two() != 0) {
                    stateA = 69;
                    stateTarget = fiftyFour();
                }
            }
            cachedText = StringTable.decodeShort(original, (char) 91, (char) 2);
        } catch (Throwable uncaught) {
            throw rethrow(uncaught);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave without a throws clause, because T is
     * inferred as an unchecked type at the call sites; returning RuntimeException lets callers
     * write throw rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static int fiftyFour() {
        return 0x36;
    }

    public static int one() {
        return 1;
    }

    public static int two() {
        return 2;
    }

    public static int zero() {
        return 0;
    }

    @Override
    public Key getKey(int keysize) {
        try {
            // Integer division truncates: 128 gives 16 bytes, 130 also gives 16, and any size
            // under 8 gives 0.
            int keyBytes = keysize / 8;
            if (stateA * (ADDEND + stateA) % MODULUS != 0) {
                if ((stateA + one()) * stateA % MODULUS != stateTarget) {
                    stateA = 14;
                    stateTarget = 76;
                }
                stateA = fiftyFour();
                stateTarget = fiftyFour();
            }
            SecretKeySpec key = new SecretKeySpec(ByteArrays3.randomBytes(keyBytes),
                    StringTable.decode("", (char) 235, (char) 142, (char) 2));
            // The counter updates below do not touch the returned key.
            if (stateA * (ADDEND + stateA) % MODULUS != 0) {
                int before = stateA;
                if ((ADDEND + stateA) * stateA % MODULUS != stateTarget) {
                    stateA = 96;
                    stateTarget = fiftyFour();
                }
                if ((before + ADDEND) * stateA % MODULUS != stateTarget) {
                    stateA = 16;
                    stateTarget = 28;
                }
                stateA = 89;
                ADDEND = fiftyFour();
                if ((stateA + one()) * stateA % MODULUS != zero()) {
                    stateA = fiftyFour();
                    ADDEND = fiftyFour();
                }
            }
            return key;
        } catch (Throwable uncaught) {
            throw rethrow(uncaught);
        }
    }
}
