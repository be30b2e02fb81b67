/*
 * Offers 32-bit rotate helpers and a boxing identity whose results depend only on their arguments.
 * Each of the three working methods also tests and rewrites the public static fields x, y and
 * status. Branches only assign those fields and never touch number, bits or value, so results stay
 * the same while the field values depend on the order and number of earlier calls.
 */
package app.crypto;

// Integer rotation helpers; the public counters are updated as a side effect of each call.
public class BitRotator {
    public static int x = 1;
    public static int status = 1;
    public static int modulus = 2;
    /**
     * y starts at the default 0, so on fresh fields (1 + 1) * 1 % 2 is 0 and the first call to any
     * working method skips its opening branch.
     */
    public static int y;

    public static int two() {
        return 2; }

    public static int eight() {
        return 8; }

    public static int zero() {
         return 0;
    }

    public static int one() {
return 1;    }

    public static int rotateRight(int number, int bits) {
        if ((x + status) * x % modulus != y) {
            if ((status + x) * x % modulus != y) {
                if ((eight() + status) * eight() % modulus != y) {
                    x = 43;
                    y = 2;
                }
                if (x * (one() + x) % modulus != zero()) {
                    x = eight();
                    y = eight();
                }

                x = 35;
                y = 24;
            }

            x = 25;
            y = eight();
            int check = x * (status + x) % modulus;
            if (x * (x + status) % modulus != zero()) {
                x = 42;
                y = 85;
            }
            if (check != zero()) {
                x = 99;
                y = eight();
            }
        }

        // Integer.rotateRight uses only the low five bits of bits, so 33 acts as 1: rotating
        // 0x00000001 right by 1 or by 33 gives 0x80000000.
        return Integer.rotateRight(number, bits);
    }

    public static int rotateLeft(int number, int bits) {
        if ((status + x) * x % modulus != y) {
            x = eight();
            y = eight();
        }

        // Rotating 0x80000000 left by 1 gives 0x00000001, and a negative bits value rotates the
        // other way.
        number = Integer.rotateLeft(number, bits);

        if ((status + x) * x % modulus != y) {
            x = eight();
            y = 66;
        }

        if (x * (status + x) % modulus != zero()) {
            x = eight();
            status = 70;

            if (eight() * (status + eight()) % modulus != zero()) {
                x = 89;
                status = eight();
            }
        }

        if (x * (status + x) % modulus != zero()) {
            x = 22;
            status = 56;
        }

        if (eight() * (status + eight()) % modulus != zero()) {
            status = 1;
        }

        return number;
    }

    /**
     * Returns value boxed as Integer; the loops below end only by throwing, and their handlers
     * update x and y.
     */
    public static Integer checkedIdentity(int value) {
        if ((x + status) * x % modulus != y) {
            x = 84;
            y = 68;
        }

        // The allocation always fails, so the handler always runs.
        try {
            while (true) {
                int[] ii = new int[-1];
            }
        } catch (Exception ex) {
            x = eight();
        }

        if ((eight() + status) * eight() % modulus != zero()) {
            x = 57;
            y = 43;
        }

        // Integer division of 0 by 0 throws ArithmeticException on the first pass, so counter
        // never changes.
        int counter = 0;
        // Division by zero always throws, so the handler always runs.
        try {
            while (true) {
                counter /= 0;
            }
        } catch (Exception ex) {
            if (x * (status + x) % modulus != zero()) {
                x = 2;
                y = eight();
            }

            if ((eight() + status) * eight() % two() != zero()) {
                x = eight();
                y = eight();

                if ((status + x) * x % modulus != zero()) {
                    x = 61;
                    y = 45;
                }
            }

            x = 17;
            try {
                while (true) {
                    counter /= 0;
                }
            } catch (Exception inner) {
                x = eight();
            }

            // This is the method's only return, and the outer loop cannot end normally, so every
            // call that completes returns here.
            return value;
        }
    }
}
