package app.crypto;

import java.math.BigInteger;

public class ModularPoint {
    // Shared counters that every accessor checks and updates.
    public static int modulus = 2, expected = 0, offset = 1, state = 66;
    public final BigInteger x0, x1;
    public final BigInteger a0, a1;
    public final BigInteger b0, b1;
    public final BigInteger z0, z1;
    public final int sign;

    public ModularPoint(BigInteger x0, BigInteger x1, BigInteger[] a, BigInteger[] b, BigInteger z0, BigInteger z1, int sign) {
        requireLengthTwo(a, StringTable.decode("", '¶', '\u0005'));
        requireLengthTwo(b, StringTable.decode("", '\u0093', '\u0001'));
        this.x0 = x0;
        this.x1 = x1;
        this.a0 = a[0];
        this.a1 = a[1];
        this.b0 = b[0];
        this.b1 = b[1];
        this.z0 = z0;
        this.z1 = z1;
        this.sign = sign;
    }

    public static int getTwo() {
        for (;;) {
            return 2;
        }
    }

    public static int getZero() {
        for (;;) {
            return 0;
        }
    }

    public static int getOne() {
        for (;;) {
            return 1;
        }
    }

    private static void requireLengthTwo(final BigInteger[] array, final String name) {
        if (array != null) {
            final int length = array.length;
            if ((ModularPoint.state + getOne()) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = getFiftySix();
            }
            if (length == 2 && array[0] != null) {
                if (array[1] != null) {
                    return;
                }
                if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                    ModularPoint.state = getFiftySix();
                    ModularPoint.expected = getFiftySix();
                }
            }
        }
        final IllegalArgumentException exception = new IllegalArgumentException(StringTable.decode("", '\u009a', '\u0001') + name + StringTable.decode("", 'à', '\0'));
        if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = 4;
            ModularPoint.expected = 6;
        }
        if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = 86;
            ModularPoint.expected = getFiftySix();
            if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != ModularPoint.expected) {
                ModularPoint.state = 64;
                ModularPoint.expected = getFiftySix();
            }
        }
        throw exception;
    }

    public static int getFiftySix() {
        for (;;) {
            return 6 * 8 + 8;
        }
    }

    public BigInteger getB1() {
        final int initial = ModularPoint.state;
        if (getFiftySix() * (ModularPoint.offset + getFiftySix()) % ModularPoint.modulus != 0) {
            ModularPoint.state = 9;
            ModularPoint.expected = 38;
        }
        final int product = initial * (ModularPoint.offset + initial) % ModularPoint.modulus;
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        if (product != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 76;
        }
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 10;
        }
        if (initial * (ModularPoint.offset + initial) % ModularPoint.modulus != 0) {
            ModularPoint.state = 16;
            ModularPoint.expected = getFiftySix();
        }
        return b1;
    }

    public BigInteger getZ0Value() {
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = 52;
            ModularPoint.expected = getFiftySix();
            if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != ModularPoint.expected) {
                if (getFiftySix() * (getOne() + getFiftySix()) % ModularPoint.modulus != 0) {
                    ModularPoint.state = 9;
                    ModularPoint.expected = 63;
                }
                if (ModularPoint.state * (getOne() + ModularPoint.state) % ModularPoint.modulus != 0) {
                    ModularPoint.state = 40;
                    ModularPoint.expected = getFiftySix();
                }
                if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                    ModularPoint.state = 80;
                    ModularPoint.expected = 4;
                }
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = 99;
            }
        }
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % getTwo() != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        return z0;
    }

    public BigInteger getX0Value() {
        if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 28;
        }
        final int sum = ModularPoint.state + ModularPoint.offset;
        if (sum * ModularPoint.state % ModularPoint.modulus != getZero()) {
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = 72;
            }
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        if (sum * ModularPoint.state % ModularPoint.modulus != getZero()) {
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = 2;
            }
            ModularPoint.state = 18;
            ModularPoint.expected = getFiftySix();
        }
        return a0;
    }

    public BigInteger[] getAPair() {
        final BigInteger[] array = new BigInteger[2];
        array[0] = b0;
        array[1] = b1;
        if (ModularPoint.state * (getOne() + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        return array;
    }

    public BigInteger getX0() {
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = 27;
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = 93;
                ModularPoint.expected = 13;
            }
            ModularPoint.expected = getFiftySix();
        }
        if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = 77;
            ModularPoint.expected = getFiftySix();
        }
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = 53;
            ModularPoint.expected = getFiftySix();
        }
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = 72;
            ModularPoint.expected = getFiftySix();
        }
        if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != getZero()) {
            ModularPoint.state = 65;
            ModularPoint.expected = getFiftySix();
        }
        return x0;
    }

    public BigInteger getX1() {
        if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 48;
        }
        final int initial = ModularPoint.state;
        if (initial * (getOne() + initial) % ModularPoint.modulus != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        if ((initial + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = 4;
                ModularPoint.expected = 86;
            }
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 12;
            if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                ModularPoint.state = 93;
                ModularPoint.expected = getFiftySix();
            }
        }
        return x1;
    }

    public BigInteger getB0() {
        final int initial = ModularPoint.state;
        if (initial * (ModularPoint.offset + initial) % ModularPoint.modulus != 0) {
            ModularPoint.state = 15;
            ModularPoint.expected = getFiftySix();
        }
        if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % getTwo() != ModularPoint.expected) {
            ModularPoint.state = 9;
            ModularPoint.expected = 62;
        }
        if (initial * (ModularPoint.offset + initial) % getTwo() != 0) {
            if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != getZero()) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = 10;
            }
            ModularPoint.state = 95;
            ModularPoint.expected = 32;
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % getTwo() != 0) {
                ModularPoint.state = 82;
                if (getFiftySix() * (ModularPoint.offset + getFiftySix()) % ModularPoint.modulus != 0) {
                    ModularPoint.state = getFiftySix();
                    ModularPoint.expected = getFiftySix();
                }
                ModularPoint.expected = 58;
            }
        }
        return b0;
    }

    public int getSign() {
        if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = getFiftySix();
                if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                    if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                        ModularPoint.state = 22;
                        ModularPoint.expected = 83;
                    }
                    ModularPoint.state = 74;
                    ModularPoint.expected = getFiftySix();
                }
            }
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
            if ((ModularPoint.state + ModularPoint.offset) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
                if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != ModularPoint.expected) {
                    ModularPoint.state = getFiftySix();
                    ModularPoint.expected = 3;
                }
                ModularPoint.state = 61;
                ModularPoint.expected = 7;
            }
        }
        return sign;
    }

    public BigInteger[] getBPair() {
        if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        ModularPoint.state = 82;
        final BigInteger[] array = new BigInteger[2];
        array[0] = a0;
        if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != getZero()) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = 22;
        }
        if ((ModularPoint.offset + ModularPoint.state) * ModularPoint.state % ModularPoint.modulus != ModularPoint.expected) {
            if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = getFiftySix();
                if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % getTwo() != 0) {
                    ModularPoint.state = 51;
                    ModularPoint.expected = getFiftySix();
                }
            }
            ModularPoint.state = 24;
            ModularPoint.expected = getFiftySix();
        }
        array[1] = a1;
        return array;
    }

    public BigInteger getA1() {
        return a1;
    }

    public BigInteger computeProduct() {
        final int product = ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus;
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = getFiftySix();
            ModularPoint.expected = getFiftySix();
        }
        if (product != 0) {
            ModularPoint.state = 20;
            ModularPoint.expected = 28;
        }
        if (ModularPoint.state * (ModularPoint.offset + ModularPoint.state) % ModularPoint.modulus != 0) {
            ModularPoint.state = 57;
            ModularPoint.expected = 3;
            if ((getFiftySix() + ModularPoint.offset) * getFiftySix() % ModularPoint.modulus != ModularPoint.expected) {
                ModularPoint.state = getFiftySix();
                ModularPoint.expected = 57;
            }
        }
        return z1;
    }
}
