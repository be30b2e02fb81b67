package app.crypto;

import java.math.BigInteger;

// Element of the binary field of degree 113, held as 64-bit limbs.
public class Gf2mElement113 extends FieldElement4 {
    // Counters read and written only by the opaque predicates below; the arithmetic does not depend on them.
    public static int stateY;
    public static int modulus = 2;
    public static int stateX = 84;
    public static int stateZ = 1;
    public long[] limbs;

    public Gf2mElement113() {
        limbs = IntArrays.create();
    }

    public Gf2mElement113(BigInteger x) {
        if (x == null || x.signum() < 0 || x.bitLength() > 113) {
            throw new IllegalArgumentException(StringTable.decode("",
                    '\t', 'P', '\u0003'));
        }
        limbs = Gf2mArith.fromBigInteger(x);
    }

    public Gf2mElement113(long[] limbs) {
        this.limbs = limbs;
    }

    public static int getCoefficientTwo() {
        return 2;
    }

    public static int getCoefficientOne() {
        return 1;
    }

    public static int getCoefficientSix() {
        return 6;
    }

    public static int getCoefficientZero() {
        return 0;
    }

    public int getCoefficientSixTerm() {
        try {
            Exception e;
            l1: {
                Exception e1;
                l2: {
                    int i;
                    int mod;
                    try {
                        if ((getCoefficientSix() + stateZ) * getCoefficientSix()
                                % Gf2mElement113.modulus == getCoefficientZero()) {
                            break l2;
                        }
                        i = (Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX;
                        mod = Gf2mElement113.modulus;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int i1;
                    try {
                        i1 = i % mod;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int y;
                    try {
                        y = Gf2mElement113.stateY;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        if (i1 != y) {
                            Gf2mElement113.stateX = getCoefficientSix();
                            Gf2mElement113.stateY = getCoefficientSix();
                        }
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = 35;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                Exception e2;
                l3: {
                    try {
                        if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                % Gf2mElement113.modulus == Gf2mElement113.stateY) {
                            return 0;
                        }
                        Gf2mElement113.stateX = 25;
                        Gf2mElement113.stateY = 75;
                    } catch (Exception e3) {
                        try {
                            throw e3;
                        } catch (Exception e4) {
                            e2 = e4;
                            break l3;
                        }
                    }
                    l4: while (true) {
                        l5: switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                try {
                                    while (true) {
                                        switch ((3 * 3 + 3) % 2 + 1) {
                                            case 0:
                                                continue l4;
                                            case 1:
                                                break l5;
                                            default:
                                                continue;
                                        }
                                    }
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                        }
                        try {
                            int i;
                            try {
                                int x = Gf2mElement113.stateX;
                                i = x * (stateZ + x)
                                        % Gf2mElement113.modulus;
                            } catch (Exception e3) {
                                throw e3;
                            }
                            if (i == 0) {
                                return 0;
                            }
                            try {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = getCoefficientSix();
                            } catch (Exception e3) {
                                e2 = e3;
                                break;
                            }
                        } catch (Exception e3) {
                            e = e3;
                            break l1;
                        }
                        int i;
                        try {
                            int x = Gf2mElement113.stateX;
                            i = x * (stateZ + x)
                                    % Gf2mElement113.modulus;
                        } catch (Exception e3) {
                            e1 = e3;
                            throw e1;
                        }
                        if (i != 0) {
                            try {
                                Gf2mElement113.stateX = 51;
                                Gf2mElement113.stateY = 88;
                                return 0;
                            } catch (Exception e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        return 0;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getDegree() {
        try {
            l1: while (true) {
                l2: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue l1;
                                case 1:
                                    break l2;
                                default:
                                    continue;
                            }
                        }
                }
                int x;
                int z;
                Exception e;
                try {
                    x = Gf2mElement113.stateX;
                    z = Gf2mElement113.stateZ;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int x1 = Gf2mElement113.stateX;
                if (x1 * (Gf2mElement113.stateZ + x1)
                        % modulus != 0) {
                    Gf2mElement113.stateX = getCoefficientSix();
                    Gf2mElement113.stateY = 73;
                }
                int i = x + z;
                int i1;
                Exception e1;
                try {
                    i1 = i * Gf2mElement113.stateX;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i2;
                int y;
                try {
                    i2 = i1 % modulus;
                    y = Gf2mElement113.stateY;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                if (i2 != y) {
                    int x2 = Gf2mElement113.stateX;
                    if ((Gf2mElement113.stateZ + x2) * x2
                            % modulus != Gf2mElement113.stateY) {
                        Gf2mElement113.stateX = 0;
                        Gf2mElement113.stateY = getCoefficientSix();
                    }
                    int six;
                    try {
                        Gf2mElement113.stateX = getCoefficientSix();
                        six = getCoefficientSix();
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int x3 = Gf2mElement113.stateX;
                    if (x3 * (Gf2mElement113.stateZ + x3)
                            % modulus != 0) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = getCoefficientSix();
                    }
                    l4: while (true) {
                        l5: switch (1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    switch ((4 + 1) * 4 % 2) {
                                        case 0:
                                            break l5;
                                        case 1:
                                            continue l4;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        try {
                            Gf2mElement113.stateY = six;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                        int x4 = Gf2mElement113.stateX;
                        if (x4 * (Gf2mElement113.stateZ + x4)
                                % getCoefficientTwo() != 0) {
                            if ((getCoefficientSix() + Gf2mElement113.stateZ) * getCoefficientSix()
                                    % modulus != Gf2mElement113.stateY) {
                                Gf2mElement113.stateX = 27;
                                Gf2mElement113.stateY = 36;
                            }
                            Gf2mElement113.stateX = 64;
                            Gf2mElement113.stateY = 11;
                        }
                        return 113;
                    }
                }
                return 113;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean testBitZero() {
        try {
            long[] limbs;
            Exception e;
            try {
                limbs = this.limbs;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if ((getCoefficientSix() + stateZ) * getCoefficientSix()
                    % modulus != getCoefficientZero()) {
                Gf2mElement113.stateX = 71;
                Gf2mElement113.stateY = getCoefficientSix();
                int x = Gf2mElement113.stateX;
                if (x * (getCoefficientOne() + x)
                        % modulus != 0) {
                    Gf2mElement113.stateX = 8;
                    Gf2mElement113.stateY = getCoefficientSix();
                }
            }
            int x;
            Exception e1;
            try {
                x = Gf2mElement113.stateX;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            if ((Gf2mElement113.stateX + getCoefficientOne()) * Gf2mElement113.stateX
                    % getCoefficientTwo() != Gf2mElement113.stateY) {
                Gf2mElement113.stateX = 1;
                Gf2mElement113.stateY = getCoefficientSix();
            }
            boolean result;
            l1: {
                try {
                    int i = (x + stateZ) * Gf2mElement113.stateX
                            % modulus;
                    int y = Gf2mElement113.stateY;
                    result = false;
                    if (i == y) {
                        break l1;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                l2: while (true) {
                    l3: switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (0) {
                                    case 0:
                                        break l3;
                                    case 1:
                                        continue l2;
                                    default:
                                        continue;
                                }
                            }
                    }
                    l5: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            try {
                                while (true) {
                                    switch (12 % 2 + 1) {
                                        case 0:
                                            continue l2;
                                        case 1:
                                            break l5;
                                        default:
                                            continue;
                                    }
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                throw e1;
                            }
                    }
                    l7: {
                        try {
                            Gf2mElement113.stateX = getCoefficientSix();
                            if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                    % modulus == Gf2mElement113.stateY) {
                                break l7;
                            }
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        try {
                            Gf2mElement113.stateX = getCoefficientSix();
                            Gf2mElement113.stateY = 64;
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                    }
                    try {
                        Gf2mElement113.stateY = getCoefficientSix();
                        break;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
            }
            try {
                return (limbs[0] & 1L) != 0L ? true : result;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 add(FieldElement4 other) {
        try {
            if ((getCoefficientSix() + Gf2mElement113.stateZ) * getCoefficientSix()
                    % modulus != stateY) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = getCoefficientSix();
            }
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    Exception e3;
                    l3: {
                        Exception e4;
                        l4: {
                            long[] ls;
                            try {
                                try {
                                    ls = IntArrays.create();
                                } catch (Exception e5) {
                                    e4 = e5;
                                    break l4;
                                }
                            } catch (Exception e5) {
                                e3 = e5;
                                break l3;
                            }
                            Exception e5;
                            l5: {
                                l6: {
                                    try {
                                        int x = Gf2mElement113.stateX;
                                        if (x * (Gf2mElement113.stateZ + x)
                                                % modulus == 0) {
                                            break l6;
                                        }
                                    } catch (Exception e6) {
                                        e5 = e6;
                                        break l5;
                                    }
                                    try {
                                        Gf2mElement113.stateX = 79;
                                        stateY = getCoefficientSix();
                                    } catch (Exception e6) {
                                        e2 = e6;
                                        break l2;
                                    }
                                }
                                Exception e6;
                                l7: {
                                    long[] limbs;
                                    try {
                                        limbs = this.limbs;
                                    } catch (Exception e7) {
                                        e6 = e7;
                                        break l7;
                                    }
                                    int i;
                                    int zero;
                                    try {
                                        i = (getCoefficientSix() + Gf2mElement113.stateZ)
                                                * getCoefficientSix() % modulus;
                                        zero = getCoefficientZero();
                                    } catch (Exception e7) {
                                        try {
                                            throw e7;
                                        } catch (Exception e8) {
                                            e1 = e8;
                                            throw e1;
                                        }
                                    }
                                    if (i != zero) {
                                        try {
                                            Gf2mElement113.stateX = 81;
                                            stateY = getCoefficientSix();
                                        } catch (Exception e7) {
                                            e = e7;
                                            break l1;
                                        }
                                    }
                                    try {
                                        Gf2mArith.add(limbs,
                                                ((Gf2mElement113) other).limbs, ls);
                                    } catch (Exception e7) {
                                        e6 = e7;
                                        break l7;
                                    }
                                    int i1;
                                    int zero1;
                                    try {
                                        i1 = (Gf2mElement113.stateX + Gf2mElement113.stateZ)
                                                * Gf2mElement113.stateX % modulus;
                                        zero1 = getCoefficientZero();
                                    } catch (Exception e7) {
                                        try {
                                            throw e7;
                                        } catch (Exception e8) {
                                            e2 = e8;
                                            break l2;
                                        }
                                    }
                                    Gf2mElement113 result;
                                    try {
                                        if (i1 != zero1) {
                                            Gf2mElement113.stateX = getCoefficientSix();
                                            stateY = getCoefficientSix();
                                        }
                                        try {
                                            result = new Gf2mElement113(ls);
                                        } catch (Exception e7) {
                                            e4 = e7;
                                            break l4;
                                        }
                                    } catch (Exception e7) {
                                        e3 = e7;
                                        break l3;
                                    }
                                    int x;
                                    int z;
                                    try {
                                        x = Gf2mElement113.stateX;
                                        z = Gf2mElement113.stateZ;
                                    } catch (Exception e7) {
                                        e5 = e7;
                                        break l5;
                                    }
                                    int i2;
                                    try {
                                        i2 = x * (z + x);
                                        int x1 = Gf2mElement113.stateX;
                                        if (x1
                                                * (getCoefficientOne() + x1)
                                                % modulus != 0) {
                                            Gf2mElement113.stateX = getCoefficientSix();
                                            stateY = 33;
                                        }
                                    } catch (Exception e7) {
                                        e1 = e7;
                                        throw e1;
                                    }
                                    try {
                                        if (i2 % getCoefficientTwo() != 0) {
                                            Gf2mElement113.stateX = 72;
                                            stateY = 31;
                                        }
                                        return result;
                                    } catch (Exception e7) {
                                        e5 = e7;
                                        break l5;
                                    }
                                }
                                try {
                                    throw e6;
                                } catch (Exception e7) {
                                    e3 = e7;
                                    break l3;
                                }
                            }
                            try {
                                throw e5;
                            } catch (Exception e6) {
                                e = e6;
                                break l1;
                            }
                        }
                        try {
                            throw e4;
                        } catch (Exception e5) {
                            e3 = e5;
                        }
                    }
                    try {
                        throw e3;
                    } catch (Exception e4) {
                        e2 = e4;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 multiplyPlusProduct(FieldElement4 first, FieldElement4 second, FieldElement4 third) {
        try {
            Exception e;
            l1: {
                long[] limbs;
                try {
                    limbs = this.limbs;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                Exception e1;
                l2: {
                    long[] limbs1;
                    Gf2mElement113 secondElement;
                    try {
                        limbs1 = ((Gf2mElement113) first).limbs;
                        secondElement = (Gf2mElement113) second;
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    int six = getCoefficientSix();
                    if (six * (stateZ + six)
                            % modulus != 0) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = 8;
                    }
                    long[] limbs2;
                    long[] limbs3;
                    long[] ls;
                    try {
                        limbs2 = secondElement.limbs;
                        limbs3 = ((Gf2mElement113) third).limbs;
                        ls = IntArrays.createExt();
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    int x = Gf2mElement113.stateX;
                    if ((stateZ + x) * x % modulus
                            != Gf2mElement113.stateY) {
                        Gf2mElement113.stateX = 1;
                        Gf2mElement113.stateY = getCoefficientSix();
                    }
                    long[] ls1;
                    l3: {
                        try {
                            Gf2mArith.multiplyAddToExt(limbs, limbs1, ls);
                            Gf2mArith.multiplyAddToExt(limbs2, limbs3, ls);
                            ls1 = IntArrays.create();
                            int x1 = Gf2mElement113.stateX;
                            if (x1 * (stateZ + x1)
                                    % modulus == 0) {
                                break l3;
                            }
                            Gf2mElement113.stateX = getCoefficientSix();
                            Gf2mElement113.stateY = 44;
                            if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                    % modulus == Gf2mElement113.stateY) {
                                break l3;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break l2;
                        }
                        try {
                            Gf2mElement113.stateX = 59;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            Gf2mElement113.stateY = 22;
                        } catch (Exception e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    try {
                        Gf2mArith.reduce(ls, ls1);
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    Gf2mElement113 result;
                    try {
                        result = new Gf2mElement113(ls1);
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int x1;
                    try {
                        x1 = Gf2mElement113.stateX;
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    try {
                        if (x1 * (stateZ + x1)
                                % modulus != 0) {
                            Gf2mElement113.stateX = 68;
                            Gf2mElement113.stateY = getCoefficientSix();
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    int i;
                    int y;
                    try {
                        i = (getCoefficientSix() + stateZ) * getCoefficientSix()
                                % modulus;
                        y = Gf2mElement113.stateY;
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    if (i != y) {
                        try {
                            Gf2mElement113.stateX = 26;
                            Gf2mElement113.stateY = getCoefficientSix();
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                    }
                    return result;
                }
                l4: while (true) {
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch ((4 + 1) * 4 % 2) {
                                    case 0:
                                        throw e1;
                                    case 1:
                                        continue l4;
                                    default:
                                        continue;
                                }
                            }
                    }
                    throw e1;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 squareMinusProduct(FieldElement4 first, FieldElement4 second) {
        l1: while (true) {
            l2: switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    while (true) {
                        switch ((3 * 3 + 3) % 2 + 1) {
                            case 0:
                                continue l1;
                            case 1:
                                break l2;
                            default:
                                continue;
                        }
                    }
            }
            int x = Gf2mElement113.stateX;
            if ((Gf2mElement113.stateZ + x) * x % modulus
                    != getCoefficientZero()) {
                Gf2mElement113.stateX = 79;
                stateY = 8;
                int x1 = Gf2mElement113.stateX;
                if (x1 * (Gf2mElement113.stateZ + x1)
                        % modulus != 0) {
                    Gf2mElement113.stateX = 99;
                    stateY = getCoefficientSix();
                }
            }
            FieldElement4 result;
            try {
                result = squarePlusProduct(first, second);
            } catch (Exception e) {
                throw e;
            }
            int x1 = Gf2mElement113.stateX;
            int i = Gf2mElement113.stateZ + x1;
            l4: while (true) {
                l5: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (0) {
                                case 0:
                                    break l5;
                                case 1:
                                    continue l4;
                                default:
                                    continue;
                            }
                        }
                }
                if (i * x1 % modulus != stateY) {
                    int x2 = Gf2mElement113.stateX;
                    if (x2 * (Gf2mElement113.stateZ + x2)
                            % getCoefficientTwo() != 0) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        stateY = getCoefficientSix();
                        int six = getCoefficientSix();
                        if (six * (Gf2mElement113.stateZ + six)
                                % modulus != 0) {
                            Gf2mElement113.stateX = 2;
                            stateY = getCoefficientSix();
                        }
                    }
                    Gf2mElement113.stateX = 73;
                    stateY = 43;
                }
                int z = Gf2mElement113.stateZ;
                l7: while (true) {
                    l8: switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue l7;
                                    case 1:
                                        break l8;
                                    default:
                                        continue;
                                }
                            }
                    }
                    if ((x1 + z) * Gf2mElement113.stateX
                            % modulus != stateY) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        stateY = getCoefficientSix();
                    }
                    return result;
                }
            }
        }
    }

    @Override
    public boolean isZero() {
        try {
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    long[] limbs;
                    try {
                        try {
                            limbs = this.limbs;
                        } catch (Exception e3) {
                            e2 = e3;
                            break l2;
                        }
                    } catch (Exception e3) {
                        e = e3;
                        break l1;
                    }
                    l3: while (true) {
                        int x = Gf2mElement113.stateX;
                        if (x * (stateZ + x)
                                % modulus != 0) {
                            Gf2mElement113.stateX = getCoefficientSix();
                            int x1 = Gf2mElement113.stateX;
                            if ((stateZ + x1) * x1
                                    % getCoefficientTwo() != Gf2mElement113.stateY) {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = 4;
                            }
                            Gf2mElement113.stateY = 85;
                        }
                        int i;
                        try {
                            int x1 = Gf2mElement113.stateX;
                            i = x1 * (stateZ + x1)
                                    % modulus;
                        } catch (Exception e3) {
                            try {
                                throw e3;
                            } catch (Exception e4) {
                                e1 = e4;
                                throw e1;
                            }
                        }
                        if (i != 0) {
                            try {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = 38;
                            } catch (Exception e3) {
                                e = e3;
                                break l1;
                            }
                        }
                        l4: switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                try {
                                    while (true) {
                                        int i1;
                                        try {
                                            i1 = (3 * 3 + 3) % 2;
                                        } catch (Exception e3) {
                                            e2 = e3;
                                            break l3;
                                        }
                                        switch (i1 + 1) {
                                            case 0:
                                                continue l3;
                                            case 1:
                                                break l4;
                                            default:
                                                continue;
                                        }
                                    }
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                        }
                        Exception e3;
                        l6: {
                            int i1;
                            try {
                                try {
                                    i1 = (Gf2mElement113.stateX + stateZ)
                                            * Gf2mElement113.stateX % getCoefficientTwo();
                                } catch (Exception e4) {
                                    e3 = e4;
                                    break l6;
                                }
                            } catch (Exception e4) {
                                e = e4;
                                break l1;
                            }
                            l7: while (true) {
                                int i2;
                                int y;
                                try {
                                    i2 = (Gf2mElement113.stateX + getCoefficientOne())
                                            * Gf2mElement113.stateX % modulus;
                                    y = Gf2mElement113.stateY;
                                } catch (Exception e4) {
                                    throw e4;
                                }
                                if (i2 != y) {
                                    try {
                                        Gf2mElement113.stateX = getCoefficientSix();
                                        Gf2mElement113.stateY = 13;
                                    } catch (Exception e4) {
                                        e1 = e4;
                                        throw e1;
                                    }
                                }
                                l8: switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        l9: while (true) {
                                            int i3 = 20 % 2;
                                            l10: switch (i3) {
                                                case 0:
                                                    break;
                                                case 1:
                                                    continue;
                                                default:
                                                    while (true) {
                                                        switch (i3) {
                                                            case 0:
                                                                break l10;
                                                            case 1:
                                                                continue l9;
                                                            default:
                                                                continue;
                                                        }
                                                    }
                                            }
                                            int i4;
                                            try {
                                                i4 = 20 % 2;
                                            } catch (Exception e4) {
                                                e3 = e4;
                                                break l7;
                                            }
                                            switch (i4) {
                                                case 0:
                                                    break l8;
                                                case 1:
                                                    continue l7;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                l12: {
                                    int i3;
                                    try {
                                        if (i1 == Gf2mElement113.stateY) {
                                            break l12;
                                        }
                                        int x1 = Gf2mElement113.stateX;
                                        i3 = x1 * (stateZ + x1)
                                                % modulus;
                                    } catch (Exception e4) {
                                        e2 = e4;
                                        break l3;
                                    }
                                    try {
                                        if (i3 != 0) {
                                            Gf2mElement113.stateX = 32;
                                            Gf2mElement113.stateY = 86;
                                        }
                                        Gf2mElement113.stateX = 21;
                                        Gf2mElement113.stateY = 43;
                                    } catch (Exception e4) {
                                        e3 = e4;
                                        break;
                                    }
                                }
                                try {
                                    return IntArrays.isZero(limbs);
                                } catch (Exception e4) {
                                    e2 = e4;
                                    break l3;
                                }
                            }
                        }
                        try {
                            throw e3;
                        } catch (Exception e4) {
                            e = e4;
                            break l1;
                        }
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 squarePow(int i) {
        try {
            if ((getCoefficientSix() + Gf2mElement113.stateZ) * getCoefficientSix()
                    % modulus != stateY) {
                Gf2mElement113.stateX = 68;
                stateY = getCoefficientSix();
            }
            Exception e;
            l1: {
                Exception e1;
                l2: {
                    try {
                        int x = Gf2mElement113.stateX;
                        if (x * (getCoefficientOne() + x)
                                % modulus == 0) {
                            break l2;
                        }
                        Gf2mElement113.stateX = getCoefficientSix();
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    try {
                        stateY = 0;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                if (i < 1) {
                    return this;
                }
                Exception e2;
                l3: {
                    Exception e3;
                    l4: {
                        long[] ls;
                        try {
                            ls = IntArrays.create();
                        } catch (Exception e4) {
                            e3 = e4;
                            break l4;
                        }
                        l5: while (true) {
                            Exception e4;
                            l6: {
                                l7: switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break;
                                    default:
                                        try {
                                            try {
                                                while (true) {
                                                    switch (12 % 2 + 1) {
                                                        case 0:
                                                            continue l5;
                                                        case 1:
                                                            break l7;
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            } catch (Exception e5) {
                                                e4 = e5;
                                                break l6;
                                            }
                                        } catch (Exception e5) {
                                            e = e5;
                                            break l1;
                                        }
                                }
                                l9: {
                                    try {
                                        int x = Gf2mElement113.stateX;
                                        if (x * (Gf2mElement113.stateZ + x)
                                                % modulus == 0) {
                                            break l9;
                                        }
                                    } catch (Exception e5) {
                                        e = e5;
                                        break l1;
                                    }
                                    try {
                                        Gf2mElement113.stateX = 90;
                                        stateY = 2;
                                    } catch (Exception e5) {
                                        e1 = e5;
                                        throw e1;
                                    }
                                }
                                int i1;
                                l10: {
                                    try {
                                        int x;
                                        int z;
                                        try {
                                            x = Gf2mElement113.stateX;
                                            z = Gf2mElement113.stateZ;
                                        } catch (Exception e5) {
                                            e2 = e5;
                                            break l3;
                                        }
                                        i1 = x * (z + x);
                                        int x1 = Gf2mElement113.stateX;
                                        if (x1
                                                * (Gf2mElement113.stateZ + x1)
                                                % modulus == 0) {
                                            break l10;
                                        }
                                    } catch (Exception e5) {
                                        e = e5;
                                        break l1;
                                    }
                                    try {
                                        Gf2mElement113.stateX = 29;
                                        stateY = 71;
                                    } catch (Exception e5) {
                                        e1 = e5;
                                        throw e1;
                                    }
                                }
                                try {
                                    try {
                                        if (i1 % modulus != 0) {
                                            Gf2mElement113.stateX = getCoefficientSix();
                                            stateY = getCoefficientSix();
                                        }
                                    } catch (Exception e5) {
                                        e4 = e5;
                                        break l6;
                                    }
                                } catch (Exception e5) {
                                    e = e5;
                                    break l1;
                                }
                                long[] limbs;
                                try {
                                    limbs = this.limbs;
                                } catch (Exception e5) {
                                    e3 = e5;
                                    break;
                                }
                                Gf2mElement113 result;
                                try {
                                    Gf2mArith.squareN(limbs, i, ls);
                                    result = new Gf2mElement113(ls);
                                } catch (Exception e5) {
                                    try {
                                        throw e5;
                                    } catch (Exception e6) {
                                        e2 = e6;
                                        break l3;
                                    }
                                }
                                int i2;
                                try {
                                    int x = Gf2mElement113.stateX;
                                    i2 = x * (getCoefficientOne() + x)
                                            % modulus;
                                } catch (Exception e5) {
                                    e2 = e5;
                                    break l3;
                                }
                                if (i2 == 0) {
                                    return result;
                                }
                                try {
                                    Gf2mElement113.stateX = getCoefficientSix();
                                    stateY = getCoefficientSix();
                                    return result;
                                } catch (Exception e5) {
                                    e4 = e5;
                                }
                            }
                            try {
                                throw e4;
                            } catch (Exception e5) {
                                e = e5;
                                break l1;
                            }
                        }
                    }
                    try {
                        throw e3;
                    } catch (Exception e4) {
                        e2 = e4;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 multiply(FieldElement4 other) {
        long[] ls = IntArrays.create();
        l1: while (true) {
            int x = Gf2mElement113.stateX;
            if ((stateZ + x) * x % modulus
                    != stateY) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = getCoefficientSix();
            }
            l2: switch (0) {
                case 0:
                    break;
                case 1:
                    continue;
                default:
                    l3: while (true) {
                        int i = 3 * 3;
                        int x1 = Gf2mElement113.stateX;
                        if ((stateZ + x1) * x1
                                % modulus != stateY) {
                            Gf2mElement113.stateX = 70;
                            stateY = getCoefficientSix();
                        }
                        int i1 = (3 + i) % 2 + 1;
                        l4: switch (i1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                l5: while (true) {
                                    l6: switch (0) {
                                        case 0:
                                            break;
                                        case 1:
                                            continue;
                                        default:
                                            while (true) {
                                                switch (0) {
                                                    case 0:
                                                        break l6;
                                                    case 1:
                                                        continue l5;
                                                    default:
                                                        continue;
                                                }
                                            }
                                    }
                                    switch (i1) {
                                        case 0:
                                            continue l3;
                                        case 1:
                                            break l4;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        switch (i1) {
                            case 0:
                                continue l1;
                            case 1:
                                break l2;
                            default:
                                continue;
                        }
                    }
            }
            int x1 = Gf2mElement113.stateX;
            if ((stateZ + x1) * x1 % modulus
                    != stateY) {
                int six = getCoefficientSix();
                int x2 = Gf2mElement113.stateX;
                if (x2 * (stateZ + x2) % modulus != 0) {
                    Gf2mElement113.stateX = getCoefficientSix();
                    stateY = getCoefficientSix();
                }
                Gf2mElement113.stateX = six;
                stateY = getCoefficientSix();
            }
            int x2 = Gf2mElement113.stateX;
            if ((stateZ + x2) * x2 % modulus
                    != stateY) {
                Gf2mElement113.stateX = 78;
                int six = getCoefficientSix();
                if ((getCoefficientSix() + getCoefficientOne()) * getCoefficientSix()
                        % modulus != getCoefficientZero()) {
                    Gf2mElement113.stateX = 25;
                    stateY = 44;
                }
                stateY = six;
            }
            long[] limbs = this.limbs;
            Gf2mElement113 otherElement = (Gf2mElement113) other;
            l8: while (true) {
                l9: switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        while (true) {
                            switch (0) {
                                case 0:
                                    break l9;
                                case 1:
                                    continue l8;
                                default:
                                    continue;
                            }
                        }
                }
                Gf2mArith.multiply(limbs, otherElement.limbs, ls);
                return new Gf2mElement113(ls);
            }
        }
    }

    @Override
    public FieldElement4 addOne() {
        try {
            Exception e;
            Exception e1;
            l1: {
                Exception e2;
                l2: {
                    long[] ls;
                    try {
                        ls = IntArrays.create();
                    } catch (Exception e3) {
                        e2 = e3;
                        break l2;
                    }
                    Exception e3;
                    l3: {
                        long[] limbs;
                        try {
                            limbs = this.limbs;
                        } catch (Exception e4) {
                            e3 = e4;
                            break l3;
                        }
                        int i;
                        int y;
                        try {
                            i = (Gf2mElement113.stateX + getCoefficientOne())
                                    * Gf2mElement113.stateX % modulus;
                            y = Gf2mElement113.stateY;
                        } catch (Exception e4) {
                            try {
                                throw e4;
                            } catch (Exception e5) {
                                e1 = e5;
                                throw e1;
                            }
                        }
                        if (i != y) {
                            try {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = 80;
                            } catch (Exception e4) {
                                e = e4;
                                break l1;
                            }
                        }
                        int x = Gf2mElement113.stateX;
                        if (x * (stateZ + x)
                                % modulus != 0) {
                            Gf2mElement113.stateX = 88;
                            Gf2mElement113.stateY = 85;
                        }
                        l4: {
                            try {
                                if ((getCoefficientSix() + stateZ) * getCoefficientSix()
                                        % modulus == Gf2mElement113.stateY) {
                                    break l4;
                                }
                            } catch (Exception e4) {
                                e3 = e4;
                                break l3;
                            }
                            try {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = 22;
                            } catch (Exception e4) {
                                e2 = e4;
                                break l2;
                            }
                        }
                        Gf2mElement113 result;
                        int i1;
                        try {
                            Gf2mArith.addOne(limbs, ls);
                            result = new Gf2mElement113(ls);
                            i1 = (Gf2mElement113.stateX + getCoefficientOne())
                                    * Gf2mElement113.stateX % modulus;
                        } catch (Exception e4) {
                            e3 = e4;
                            break l3;
                        }
                        int y1;
                        try {
                            y1 = Gf2mElement113.stateY;
                        } catch (Exception e4) {
                            e2 = e4;
                            break l2;
                        }
                        try {
                            if (i1 != y1) {
                                Gf2mElement113.stateX = getCoefficientSix();
                                Gf2mElement113.stateY = getCoefficientSix();
                            }
                            l5: while (true) {
                                switch (0) {
                                    case 0:
                                        break;
                                    case 1:
                                        continue;
                                    default:
                                        while (true) {
                                            switch (12 % 2 + 1) {
                                                case 0:
                                                    continue l5;
                                                case 1:
                                                    return result;
                                                default:
                                                    continue;
                                            }
                                        }
                                }
                                return result;
                            }
                        } catch (Exception e4) {
                            e3 = e4;
                        }
                    }
                    try {
                        throw e3;
                    } catch (Exception e4) {
                        e = e4;
                        break l1;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e = e3;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getFieldSize() {
        try {
            Exception e;
            Exception e1;
            l1: {
                l2: {
                    int i;
                    int y;
                    try {
                        if ((stateX + stateZ) * stateX
                                % modulus == Gf2mElement113.stateY) {
                            break l2;
                        }
                        i = (stateX + stateZ) * stateX
                                % modulus;
                        y = Gf2mElement113.stateY;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    if (i != y) {
                        try {
                            stateX = getCoefficientSix();
                            Gf2mElement113.stateY = 57;
                        } catch (Exception e2) {
                            try {
                                throw e2;
                            } catch (Exception e3) {
                                e1 = e3;
                                throw e1;
                            }
                        }
                    }
                    try {
                        stateX = 36;
                        Gf2mElement113.stateY = 17;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                }
                try {
                    return 113;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getSignTerm() {
        int x = Gf2mElement113.stateX;
        int z = Gf2mElement113.stateZ;
        int mod = Gf2mElement113.modulus;
        int i = (x + z) * x % mod;
        int y = Gf2mElement113.stateY;
        if (i != y) {
            if ((z + x) * x % mod
                    != y) {
                Gf2mElement113.stateX = 83;
                Gf2mElement113.stateY = 41;
            }
            int x1 = Gf2mElement113.stateX;
            if ((Gf2mElement113.stateZ + x1) * x1
                    % Gf2mElement113.modulus != getCoefficientZero()) {
                Gf2mElement113.stateX = 61;
                Gf2mElement113.stateY = 96;
            }
            l1: while (true) {
                switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue l1;
                                case 1:
                                    Gf2mElement113.stateX = 18;
                                    Gf2mElement113.stateY = getCoefficientSix();
                                    return 2;
                                default:
                                    continue;
                            }
                        }
                }
                Gf2mElement113.stateX = 18;
                Gf2mElement113.stateY = getCoefficientSix();
                return 2;
            }
        }
        return 2;
    }

    public int getRank() {
        try {
            Exception e;
            l1: {
                int i;
                try {
                    i = Gf2mElement113.stateX + stateZ;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                Exception e1;
                l2: {
                    int i1;
                    int mod;
                    try {
                        i1 = i * Gf2mElement113.stateX;
                        mod = Gf2mElement113.modulus;
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    int i2;
                    try {
                        i2 = i1 % mod;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    l3: {
                        try {
                            if (i2 == stateY) {
                                break l3;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break l2;
                        }
                        try {
                            Gf2mElement113.stateX = getCoefficientSix();
                            stateY = 71;
                        } catch (Exception e2) {
                            e = e2;
                            break l1;
                        }
                        try {
                            int x = Gf2mElement113.stateX;
                            if (x * (stateZ + x)
                                    % getCoefficientTwo() != 0) {
                                Gf2mElement113.stateX = getCoefficientSix();
                                stateY = 42;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break l2;
                        }
                    }
                    try {
                        try {
                            // Loops until the null dereference throws.
                            while (true) {
                                ((String) null).length();
                            }
                        } catch (Exception e2) {}
                    } catch (Exception e2) {
                        e1 = e2;
                        break l2;
                    }
                    Exception e2;
                    l4: {
                        try {
                            try {
                                Gf2mElement113.stateX = 18;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l4;
                            }
                        } catch (Exception e3) {
                            e = e3;
                            break l1;
                        }
                        l5: while (true) {
                            l6: switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        int i3;
                                        try {
                                            int x = Gf2mElement113.stateX;
                                            i3 = x
                                                    * (getCoefficientOne() + x)
                                                    % Gf2mElement113.modulus;
                                        } catch (Exception e3) {
                                            e = e3;
                                            break;
                                        }
                                        if (i3 != 0) {
                                            try {
                                                Gf2mElement113.stateX = getCoefficientSix();
                                                stateY = 39;
                                            } catch (Exception e3) {
                                                e1 = e3;
                                                break l2;
                                            }
                                        }
                                        int i4 = 4 + 1;
                                        try {
                                            int i5;
                                            try {
                                                i5 = 4 * i4 % 2;
                                            } catch (Exception e3) {
                                                e2 = e3;
                                                break l5;
                                            }
                                            switch (i5) {
                                                case 0:
                                                    break l6;
                                                case 1:
                                                    continue l5;
                                                default:
                                                    continue;
                                            }
                                        } catch (Exception e3) {
                                            e = e3;
                                            break;
                                        }
                                    }
                                    break l1;
                            }
                            int x = Gf2mElement113.stateX;
                            if ((stateZ + x) * x
                                    % Gf2mElement113.modulus != stateY) {
                                Gf2mElement113.stateX = getCoefficientSix();
                                stateY = 74;
                            }
                            int i3;
                            try {
                                i3 = (Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX;
                            } catch (Exception e3) {
                                e1 = e3;
                                break l2;
                            }
                            try {
                                if (i3 % getCoefficientTwo() != stateY) {
                                    Gf2mElement113.stateX = 94;
                                    stateY = 58;
                                }
                                return 9;
                            } catch (Exception e3) {
                                e = e3;
                                break l1;
                            }
                        }
                    }
                    try {
                        throw e2;
                    } catch (Exception e3) {
                        e = e3;
                        break l1;
                    }
                }
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getHalfTerm() {
        try {
            int i;
            int zero;
            Exception e;
            try {
                i = (Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                        % modulus;
                zero = getCoefficientZero();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            Exception e1;
            if (i != zero) {
                l1: while (true) {
                    l2: switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            while (true) {
                                switch (0) {
                                    case 0:
                                        break l2;
                                    case 1:
                                        continue l1;
                                    default:
                                        continue;
                                }
                            }
                    }
                    try {
                        Gf2mElement113.stateX = 15;
                        stateY = getCoefficientSix();
                        break;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
            }
            int x = Gf2mElement113.stateX;
            if ((stateZ + x) * x % modulus
                    != stateY) {
                Gf2mElement113.stateX = 86;
                stateY = getCoefficientSix();
            }
            int i1;
            try {
                if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                        % getCoefficientTwo() == getCoefficientZero()) {
                    return 0;
                }
                int x1 = Gf2mElement113.stateX;
                i1 = x1 * (getCoefficientOne() + x1)
                        % modulus;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            try {
                if (i1 != 0) {
                    Gf2mElement113.stateX = 28;
                    stateY = getCoefficientSix();
                }
                Gf2mElement113.stateX = getCoefficientSix();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int x1;
            try {
                stateY = 21;
                x1 = Gf2mElement113.stateX;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            int i2;
            try {
                i2 = x1 * (stateZ + x1)
                        % getCoefficientTwo();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            if (i2 != 0) {
                try {
                    Gf2mElement113.stateX = getCoefficientSix();
                    stateY = 66;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 divide(FieldElement4 other) {
        try {
            return multiply(other.invert());
        } catch (Exception e) {
            try {
                throw e;
            } catch (Exception e1) {
                try {
                    throw e1;
                } catch (Exception e2) {
                    throw e2;
                }
            }
        }
    }

    @Override
    public FieldElement4 subtract(FieldElement4 other) {
        try {
            Exception e;
            l1: {
                Exception e1;
                l2: {
                    Exception e2;
                    l3: {
                        l4: {
                            Exception e3;
                            l5: {
                                Exception e4;
                                l6: {
                                    try {
                                        int x = Gf2mElement113.stateX;
                                        if (x * (stateZ + x)
                                                % modulus == 0) {
                                            break l4;
                                        }
                                    } catch (Exception e5) {
                                        e4 = e5;
                                        break l6;
                                    }
                                    try {
                                        try {
                                            Gf2mElement113.stateX = 42;
                                        } catch (Exception e5) {
                                            e2 = e5;
                                            break l3;
                                        }
                                    } catch (Exception e5) {
                                        e1 = e5;
                                        break l2;
                                    }
                                    int i;
                                    int x;
                                    try {
                                        try {
                                            i = Gf2mElement113.stateX + stateZ;
                                            x = Gf2mElement113.stateX;
                                        } catch (Exception e5) {
                                            e1 = e5;
                                            break l2;
                                        }
                                    } catch (Exception e5) {
                                        e = e5;
                                        break l1;
                                    }
                                    l7: while (true) {
                                        l8: switch (0) {
                                            case 0:
                                                break;
                                            case 1:
                                                continue;
                                            default:
                                                try {
                                                    try {
                                                        while (true) {
                                                            switch (12 % 2 + 1) {
                                                                case 0:
                                                                    continue l7;
                                                                case 1:
                                                                    break l8;
                                                                default:
                                                                    continue;
                                                            }
                                                        }
                                                    } catch (Exception e5) {
                                                        e3 = e5;
                                                        break l5;
                                                    }
                                                } catch (Exception e5) {
                                                    e = e5;
                                                    break l1;
                                                }
                                        }
                                        l10: {
                                            int i1;
                                            try {
                                                int i2;
                                                int y;
                                                try {
                                                    i2 = (Gf2mElement113.stateX + stateZ)
                                                            * Gf2mElement113.stateX % modulus;
                                                    y = Gf2mElement113.stateY;
                                                } catch (Exception e5) {
                                                    e1 = e5;
                                                    break l2;
                                                }
                                                if (i2 != y) {
                                                    try {
                                                        Gf2mElement113.stateX = getCoefficientSix();
                                                        Gf2mElement113.stateY = 85;
                                                    } catch (Exception e5) {
                                                        e3 = e5;
                                                        break l5;
                                                    }
                                                }
                                                int i3 = i * x;
                                                int i4;
                                                int y1;
                                                try {
                                                    i4 = i3 % modulus;
                                                    y1 = Gf2mElement113.stateY;
                                                } catch (Exception e5) {
                                                    e1 = e5;
                                                    break l2;
                                                }
                                                if (i4 == y1) {
                                                    break l10;
                                                }
                                                int x1 = Gf2mElement113.stateX;
                                                i1 = x1
                                                        * (stateZ + x1)
                                                        % modulus;
                                            } catch (Exception e5) {
                                                e = e5;
                                                break l1;
                                            }
                                            Exception e5;
                                            if (i1 != 0) {
                                                try {
                                                    Gf2mElement113.stateX = 34;
                                                    Gf2mElement113.stateY = getCoefficientSix();
                                                } catch (Exception e6) {
                                                    e5 = e6;
                                                    throw e5;
                                                }
                                            }
                                            int x1 = Gf2mElement113.stateX;
                                            if ((stateZ + x1) * x1
                                                    % modulus != Gf2mElement113.stateY) {
                                                Gf2mElement113.stateX = 17;
                                                Gf2mElement113.stateY = 6;
                                            }
                                            try {
                                                try {
                                                    Gf2mElement113.stateX = getCoefficientSix();
                                                } catch (Exception e6) {
                                                    e1 = e6;
                                                    break l2;
                                                }
                                            } catch (Exception e6) {
                                                e = e6;
                                                break l1;
                                            }
                                            int i2;
                                            try {
                                                int six = getCoefficientSix();
                                                i2 = six
                                                        * (stateZ + six)
                                                        % modulus;
                                            } catch (Exception e6) {
                                                e5 = e6;
                                                throw e5;
                                            }
                                            try {
                                                if (i2 != 0) {
                                                    Gf2mElement113.stateX = 38;
                                                    Gf2mElement113.stateY = 72;
                                                }
                                                int six;
                                                try {
                                                    six = getCoefficientSix();
                                                } catch (Exception e6) {
                                                    e1 = e6;
                                                    break l2;
                                                }
                                                try {
                                                    Gf2mElement113.stateY = six;
                                                } catch (Exception e6) {
                                                    e3 = e6;
                                                    break l5;
                                                }
                                            } catch (Exception e6) {
                                                e = e6;
                                                break l1;
                                            }
                                        }
                                        int six;
                                        try {
                                            six = getCoefficientSix();
                                        } catch (Exception e5) {
                                            e2 = e5;
                                            break l3;
                                        }
                                        try {
                                            Gf2mElement113.stateY = six;
                                            break l4;
                                        } catch (Exception e5) {
                                            e4 = e5;
                                            break;
                                        }
                                    }
                                }
                                try {
                                    throw e4;
                                } catch (Exception e5) {
                                    e3 = e5;
                                }
                            }
                            try {
                                throw e3;
                            } catch (Exception e4) {
                                e = e4;
                                break l1;
                            }
                        }
                        try {
                            return add(other);
                        } catch (Exception e3) {
                            try {
                                throw e3;
                            } catch (Exception e4) {
                                e2 = e4;
                            }
                        }
                    }
                    try {
                        throw e2;
                    } catch (Exception e3) {
                        e1 = e3;
                    }
                }
                try {
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 multiplyMinusProduct(FieldElement4 first, FieldElement4 second, FieldElement4 third) {
        try {
            int i;
            Exception e;
            try {
                int x = Gf2mElement113.stateX;
                i = x * (stateZ + x) % modulus;
            } catch (Exception e1) {
                try {
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            int i1;
            try {
                int x = Gf2mElement113.stateX;
                i1 = x * (stateZ + x) % modulus;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (i1 != 0) {
                try {
                    Gf2mElement113.stateX = getCoefficientSix();
                    stateY = 5;
                } catch (Exception e1) {
                    throw e1;
                }
            }
            Exception e1;
            l1: {
                if (i != 0) {
                    try {
                        try {
                            Gf2mElement113.stateX = getCoefficientSix();
                            stateY = getCoefficientSix();
                        } catch (Exception e2) {
                            e1 = e2;
                            break l1;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
                int x = Gf2mElement113.stateX;
                if ((stateZ + x) * x
                        % getCoefficientTwo() != stateY) {
                    Gf2mElement113.stateX = 81;
                    stateY = getCoefficientSix();
                }
                Exception e2;
                l2: {
                    l3: {
                        try {
                            if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                    % modulus == stateY) {
                                break l3;
                            }
                        } catch (Exception e3) {
                            e2 = e3;
                            break l2;
                        }
                        try {
                            Gf2mElement113.stateX = 47;
                            stateY = getCoefficientSix();
                        } catch (Exception e3) {
                            try {
                                throw e3;
                            } catch (Exception e4) {
                                e1 = e4;
                                break l1;
                            }
                        }
                    }
                    try {
                        return multiplyPlusProduct(first, second, third);
                    } catch (Exception e3) {
                        e2 = e3;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e3) {
                    e1 = e3;
                }
            }
            try {
                throw e1;
            } catch (Exception e2) {
                e = e2;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 square() {
        try {
            Exception e;
            l1: while (true) {
                Exception e1;
                l2: {
                    l3: switch (0) {
                        case 0:
                            break;
                        case 1:
                            continue;
                        default:
                            try {
                                while (true) {
                                    int i = 20 % 2;
                                    int six = getCoefficientSix();
                                    try {
                                        if (six
                                                * (Gf2mElement113.stateZ + six)
                                                % modulus != 0) {
                                            Gf2mElement113.stateX = 6;
                                            Gf2mElement113.stateY = 82;
                                        }
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    switch (i) {
                                        case 0:
                                            break l3;
                                        case 1:
                                            continue l1;
                                        default:
                                            continue;
                                    }
                                }
                            } catch (Exception e2) {
                                e1 = e2;
                                break l2;
                            }
                    }
                    Exception e2;
                    l5: {
                        long[] ls;
                        try {
                            try {
                                ls = IntArrays.create();
                            } catch (Exception e3) {
                                e2 = e3;
                                break l5;
                            }
                        } catch (Exception e3) {
                            e1 = e3;
                            break l2;
                        }
                        l6: while (true) {
                            l7: switch (0) {
                                case 0:
                                    break;
                                case 1:
                                    continue;
                                default:
                                    try {
                                        try {
                                            while (true) {
                                                switch (20 % 2) {
                                                    case 0:
                                                        break l7;
                                                    case 1:
                                                        continue l6;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        } catch (Exception e3) {
                                            e = e3;
                                            break l1;
                                        }
                                    } catch (Exception e3) {
                                        e1 = e3;
                                        break l2;
                                    }
                            }
                            int x;
                            try {
                                try {
                                    x = Gf2mElement113.stateX;
                                } catch (Exception e3) {
                                    e = e3;
                                    break l1;
                                }
                            } catch (Exception e3) {
                                e1 = e3;
                                break l2;
                            }
                            l9: while (true) {
                                l10: switch (0) {
                                    case 0:
                                        break;
                                    case 1:
                                        continue;
                                    default:
                                        try {
                                            while (true) {
                                                int i = 3 * 3 + 3;
                                                int i1 = i % 2;
                                                while (i % 2 + 1 != 1) {
                                                    int i2;
                                                    try {
                                                        i2 = i % 2;
                                                    } catch (Exception e3) {
                                                        e = e3;
                                                        break l1;
                                                    }
                                                    if (i2 + 1 == 1) {
                                                        break;
                                                    }
                                                }
                                                switch (i1 + 1) {
                                                    case 0:
                                                        continue l9;
                                                    case 1:
                                                        break l10;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        } catch (Exception e3) {
                                            e1 = e3;
                                            break l2;
                                        }
                                }
                                Gf2mElement113 result;
                                int x1;
                                try {
                                    if (x * (Gf2mElement113.stateZ + x)
                                            % modulus != 0) {
                                        Gf2mElement113.stateX = 66;
                                        Gf2mElement113.stateY = 80;
                                        if ((Gf2mElement113.stateX + Gf2mElement113.stateZ)
                                                * Gf2mElement113.stateX % modulus
                                                != Gf2mElement113.stateY) {
                                            try {
                                                Gf2mElement113.stateX = 7;
                                                Gf2mElement113.stateY = getCoefficientSix();
                                            } catch (Exception e3) {
                                                e = e3;
                                                break;
                                            }
                                        }
                                    }
                                    try {
                                        Gf2mArith.square(limbs, ls);
                                    } catch (Exception e3) {
                                        throw e3;
                                    }
                                    int x2;
                                    int z;
                                    try {
                                        x2 = Gf2mElement113.stateX;
                                        z = Gf2mElement113.stateZ;
                                    } catch (Exception e3) {
                                        e = e3;
                                        break;
                                    }
                                    int i = (x2 + z)
                                            * Gf2mElement113.stateX;
                                    int i1;
                                    int y;
                                    try {
                                        i1 = i % getCoefficientTwo();
                                        y = Gf2mElement113.stateY;
                                    } catch (Exception e3) {
                                        e = e3;
                                        break;
                                    }
                                    if (i1 != y) {
                                        Gf2mElement113.stateX = getCoefficientSix();
                                        Gf2mElement113.stateY = 13;
                                    }
                                    try {
                                        result = new Gf2mElement113(ls);
                                    } catch (Exception e3) {
                                        e2 = e3;
                                        break l6;
                                    }
                                    x1 = Gf2mElement113.stateX;
                                } catch (Exception e3) {
                                    e1 = e3;
                                    break l2;
                                }
                                int x2 = Gf2mElement113.stateX;
                                if ((Gf2mElement113.stateZ + x2) * x2
                                        % modulus != Gf2mElement113.stateY) {
                                    Gf2mElement113.stateX = getCoefficientSix();
                                    Gf2mElement113.stateY = getCoefficientSix();
                                }
                                try {
                                    if (x1 * (getCoefficientOne() + x1)
                                            % modulus != 0) {
                                        try {
                                            Gf2mElement113.stateX = 53;
                                            Gf2mElement113.stateY = getCoefficientSix();
                                        } catch (Exception e3) {
                                            e = e3;
                                            break;
                                        }
                                    }
                                    return result;
                                } catch (Exception e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            break l1;
                        }
                    }
                    try {
                        throw e2;
                    } catch (Exception e3) {
                        e1 = e3;
                    }
                }
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 sqrt() {
        try {
            long[] ls;
            Exception e;
            try {
                ls = IntArrays.create();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int x = Gf2mElement113.stateX;
            if (x * (getCoefficientOne() + x) % modulus
                    != 0) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = 38;
            }
            Gf2mElement113 result;
            try {
                Gf2mArith.squareRoot(limbs, ls);
                result = new Gf2mElement113(ls);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            l1: while (true) {
                int x1 = Gf2mElement113.stateX;
                if ((stateZ + x1) * x1 % modulus
                        != stateY) {
                    Gf2mElement113.stateX = 11;
                    stateY = 96;
                }
                l2: switch (0) {
                    case 0:
                        break;
                    case 1:
                        continue;
                    default:
                        l3: while (true) {
                            int i = 12 % 2 + 1;
                            l4: switch (i) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (i) {
                                            case 0:
                                                continue l3;
                                            case 1:
                                                break l4;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            try {
                                switch (12 % 2 + 1) {
                                    case 0:
                                        continue l1;
                                    case 1:
                                        break l2;
                                    default:
                                        continue;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                throw e;
                            }
                        }
                }
                int i;
                int x2;
                try {
                    i = Gf2mElement113.stateX + stateZ;
                    x2 = Gf2mElement113.stateX;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
                int i1 = i * x2;
                int x3 = Gf2mElement113.stateX;
                if (x3 * (stateZ + x3) % modulus != 0) {
                    Gf2mElement113.stateX = getCoefficientSix();
                    stateY = getCoefficientSix();
                }
                int i2;
                try {
                    if (i1 % modulus == stateY) {
                        return result;
                    }
                    i2 = Gf2mElement113.stateX + stateZ;
                } catch (Exception e1) {
                    e = e1;
                    break;
                }
                l6: while (true) {
                    l7: switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue l6;
                                    case 1:
                                        break l7;
                                    default:
                                        continue;
                                }
                            }
                    }
                    int i3;
                    Exception e1;
                    try {
                        i3 = i2 * Gf2mElement113.stateX;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    l9: {
                        try {
                            if (i3 % getCoefficientTwo() == stateY) {
                                break l9;
                            }
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                        if ((Gf2mElement113.stateX + getCoefficientOne()) * Gf2mElement113.stateX
                                % modulus != getCoefficientZero()) {
                            Gf2mElement113.stateX = 28;
                            stateY = getCoefficientSix();
                        }
                        try {
                            Gf2mElement113.stateX = 44;
                            stateY = getCoefficientSix();
                        } catch (Exception e2) {
                            e1 = e2;
                            throw e1;
                        }
                    }
                    try {
                        Gf2mElement113.stateX = getCoefficientSix();
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                    try {
                        stateY = getCoefficientSix();
                        break;
                    } catch (Exception e2) {
                        e1 = e2;
                    }
                    throw e1;
                }
                return result;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 squarePlusProduct(FieldElement4 first, FieldElement4 second) {
        try {
            l1: while (true) {
                l2: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            int i = 4 + 1;
                            int x = Gf2mElement113.stateX;
                            if ((stateZ + x) * x
                                    % modulus != stateY) {
                                Gf2mElement113.stateX = 69;
                                stateY = getCoefficientSix();
                            }
                            switch (4 * i % 2) {
                                case 0:
                                    break l2;
                                case 1:
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                }
                int x = Gf2mElement113.stateX;
                if (x * (stateZ + x) % modulus != 0) {
                    Gf2mElement113.stateX = 2;
                    stateY = 89;
                }
                Exception e;
                Exception e1;
                l4: {
                    long[] ls;
                    try {
                        long[] limbs = this.limbs;
                        long[] limbs1 = ((Gf2mElement113) first).limbs;
                        long[] limbs2 = ((Gf2mElement113) second).limbs;
                        ls = IntArrays.createExt();
                        Gf2mArith.squareAddToExt(limbs, ls);
                        Gf2mArith.multiplyAddToExt(limbs1, limbs2, ls);
                    } catch (Exception e2) {
                        e = e2;
                        break l4;
                    }
                    int x1 = Gf2mElement113.stateX;
                    if (x1 * (stateZ + x1) % modulus
                            != 0) {
                        Gf2mElement113.stateX = 91;
                        stateY = getCoefficientSix();
                    }
                    Gf2mElement113 result;
                    try {
                        long[] ls1 = IntArrays.create();
                        Gf2mArith.reduce(ls, ls1);
                        result = new Gf2mElement113(ls1);
                    } catch (Exception e2) {
                        e = e2;
                        break l4;
                    }
                    int x2 = Gf2mElement113.stateX;
                    if (x2 * (stateZ + x2) % modulus
                            != 0) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        stateY = getCoefficientSix();
                    }
                    int i;
                    try {
                        int x3 = Gf2mElement113.stateX;
                        i = x3 * (stateZ + x3)
                                % modulus;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    if (i != 0) {
                        try {
                            Gf2mElement113.stateX = 21;
                            stateY = 68;
                        } catch (Exception e2) {
                            throw e2;
                        }
                    }
                    return result;
                }
                try {
                    throw e;
                } catch (Exception e2) {
                    e1 = e2;
                }
                throw e1;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isOne() {
        try {
            Exception e;
            l1: {
                long[] limbs;
                try {
                    limbs = this.limbs;
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
                boolean result;
                Exception e1;
                try {
                    result = IntArrays.isOne(limbs);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                if ((Gf2mElement113.stateX + getCoefficientOne()) * Gf2mElement113.stateX
                        % modulus != getCoefficientZero()) {
                    l2: while (true) {
                        l3: switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch (0) {
                                        case 0:
                                            break l3;
                                        case 1:
                                            continue l2;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = 89;
                        break;
                    }
                }
                int i;
                int zero;
                try {
                    i = (Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                            % modulus;
                    zero = getCoefficientZero();
                } catch (Exception e2) {
                    e = e2;
                    break l1;
                }
                int i1;
                l5: {
                    try {
                        if (i != zero) {
                            Gf2mElement113.stateX = 46;
                            Gf2mElement113.stateY = getCoefficientSix();
                        }
                        int x = Gf2mElement113.stateX;
                        i1 = x * (stateZ + x)
                                % modulus;
                        if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                % modulus == Gf2mElement113.stateY) {
                            break l5;
                        }
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    try {
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = getCoefficientSix();
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                }
                l6: {
                    int six;
                    try {
                        if (i1 == 0) {
                            break l6;
                        }
                        Gf2mElement113.stateX = 68;
                        six = getCoefficientSix();
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    int x = Gf2mElement113.stateX;
                    if ((stateZ + x) * x % modulus
                            != Gf2mElement113.stateY) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = getCoefficientSix();
                    }
                    try {
                        Gf2mElement113.stateY = six;
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                }
                l7: while (true) {
                    l8: {
                        try {
                            while (true) {
                                switch (1) {
                                    case 0:
                                        continue;
                                    case 1:
                                        break l8;
                                    default:
                                        break;
                                }
                                break;
                            }
                        } catch (Exception e2) {
                            e1 = e2;
                            break;
                        }
                        l11: while (true) {
                            l12: {
                                int i2;
                                try {
                                    while (true) {
                                        i2 = (4 + 1) * 4;
                                        switch (i2 % 2) {
                                            case 0:
                                                break l12;
                                            case 1:
                                                continue;
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                } catch (Exception e2) {
                                    e1 = e2;
                                    break l7;
                                }
                                l15: while (true) {
                                    l16: {
                                        try {
                                            while (true) {
                                                switch (12 % 2 + 1) {
                                                    case 0:
                                                        continue;
                                                    case 1:
                                                        break l16;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            }
                                        } catch (Exception e2) {
                                            e1 = e2;
                                            break l7;
                                        }
                                        try {
                                            while (true) {
                                                switch (i2 % 2) {
                                                    case 0:
                                                        break;
                                                    case 1:
                                                        continue l15;
                                                    default:
                                                        continue;
                                                }
                                                break;
                                            }
                                        } catch (Exception e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    }
                                    int i3;
                                    int i4;
                                    int y;
                                    try {
                                        i3 = 12 % 2 + 1;
                                        i4 = (getCoefficientSix() + stateZ)
                                                * getCoefficientSix() % modulus;
                                        y = Gf2mElement113.stateY;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    if (i4 != y) {
                                        try {
                                            Gf2mElement113.stateX = getCoefficientSix();
                                            Gf2mElement113.stateY = getCoefficientSix();
                                        } catch (Exception e2) {
                                            e = e2;
                                            break l1;
                                        }
                                    }
                                    try {
                                        if (i3 != 1 && 12 % 2 + 1 != 1) {
                                            continue;
                                        }
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                    int i5;
                                    try {
                                        i5 = i2 % 2;
                                    } catch (Exception e2) {
                                        e = e2;
                                        break l1;
                                    }
                                    try {
                                        switch (i5) {
                                            case 0:
                                                break;
                                            case 1:
                                                continue l11;
                                            default:
                                                continue;
                                        }
                                        break;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        break l7;
                                    }
                                }
                            }
                            try {
                                switch (12 % 2 + 1) {
                                    case 0:
                                        continue l7;
                                    case 1:
                                        break;
                                    default:
                                        continue;
                                }
                                break;
                            } catch (Exception e2) {
                                e1 = e2;
                                break l7;
                            }
                        }
                    }
                    try {
                        return result;
                    } catch (Exception e2) {
                        e1 = e2;
                        break;
                    }
                }
                throw e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 invert() {
        try {
            Exception e;
            Exception e1;
            l1: {
                long[] ls;
                try {
                    try {
                        ls = IntArrays.create();
                        Gf2mArith.invert(limbs, ls);
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                int i;
                try {
                    int x = Gf2mElement113.stateX;
                    i = x * (getCoefficientOne() + x)
                            % getCoefficientTwo();
                } catch (Exception e2) {
                    throw e2;
                }
                try {
                    if (i != 0) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        Gf2mElement113.stateY = getCoefficientSix();
                    }
                    Gf2mElement113 result;
                    int i1;
                    int y;
                    try {
                        result = new Gf2mElement113(ls);
                        i1 = (Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                % modulus;
                        y = Gf2mElement113.stateY;
                    } catch (Exception e2) {
                        e = e2;
                        break l1;
                    }
                    if (i1 != y) {
                        try {
                            Gf2mElement113.stateX = 90;
                            Gf2mElement113.stateY = getCoefficientSix();
                        } catch (Exception e2) {
                            throw e2;
                        }
                    }
                    return result;
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FieldElement4 negate() {
        try {
            int x = Gf2mElement113.stateX;
            if (x * (stateZ + x) % modulus != 0) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = 44;
                int x1 = Gf2mElement113.stateX;
                if (x1 * (getCoefficientOne() + x1)
                        % modulus != 0) {
                    Gf2mElement113.stateX = 7;
                    stateY = 30;
                }
            }
            int i;
            Exception e;
            try {
                i = Gf2mElement113.stateX + stateZ;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            l1: {
                try {
                    if (i * Gf2mElement113.stateX % modulus == stateY) {
                        return this;
                    }
                    if ((getCoefficientSix() + getCoefficientOne()) * getCoefficientSix()
                            % modulus == stateY) {
                        break l1;
                    }
                    Gf2mElement113.stateX = 62;
                    stateY = getCoefficientSix();
                } catch (Exception e1) {
                    throw e1;
                }
                int six = getCoefficientSix();
                if (six * (stateZ + six)
                        % modulus != 0) {
                    Gf2mElement113.stateX = 85;
                    stateY = getCoefficientSix();
                }
            }
            try {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = getCoefficientSix();
                return this;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BigInteger toBigInteger() {
        try {
            Exception e;
            Exception e1;
            l1: {
                int i;
                try {
                    int six = getCoefficientSix();
                    i = six * (stateZ + six)
                            % modulus;
                } catch (Exception e2) {
                    e = e2;
                    break l1;
                }
                Exception e2;
                Exception e3;
                l2: {
                    if (i != 0) {
                        int x = Gf2mElement113.stateX;
                        if ((stateZ + x) * x
                                % getCoefficientTwo() != stateY) {
                            Gf2mElement113.stateX = 61;
                            stateY = 45;
                        }
                        try {
                            Gf2mElement113.stateX = 22;
                            stateY = 9;
                        } catch (Exception e4) {
                            e2 = e4;
                            break l2;
                        }
                    }
                    Exception e4;
                    l3: {
                        long[] limbs;
                        try {
                            limbs = this.limbs;
                        } catch (Exception e5) {
                            try {
                                throw e5;
                            } catch (Exception e6) {
                                e4 = e6;
                                break l3;
                            }
                        }
                        int x;
                        try {
                            x = Gf2mElement113.stateX;
                        } catch (Exception e5) {
                            e2 = e5;
                            break l2;
                        }
                        l4: {
                            try {
                                if (x * (stateZ + x)
                                        % modulus == 0) {
                                    break l4;
                                }
                                Gf2mElement113.stateX = getCoefficientSix();
                                stateY = getCoefficientSix();
                            } catch (Exception e5) {
                                e = e5;
                                break l1;
                            }
                            try {
                                int x1 = Gf2mElement113.stateX;
                                if (x1 * (stateZ + x1)
                                        % modulus == 0) {
                                    break l4;
                                }
                                Gf2mElement113.stateX = getCoefficientSix();
                            } catch (Exception e5) {
                                e1 = e5;
                                throw e1;
                            }
                            try {
                                stateY = getCoefficientSix();
                            } catch (Exception e5) {
                                e3 = e5;
                                throw e3;
                            }
                        }
                        try {
                            return IntArrays.toBigInteger(limbs);
                        } catch (Exception e5) {
                            try {
                                throw e5;
                            } catch (Exception e6) {
                                e4 = e6;
                            }
                        }
                    }
                    try {
                        throw e4;
                    } catch (Exception e5) {
                        e = e5;
                        break l1;
                    }
                }
                try {
                    throw e2;
                } catch (Exception e4) {
                    e3 = e4;
                }
                throw e3;
            }
            try {
                throw e;
            } catch (Exception e2) {
                e1 = e2;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getFieldName() {
        try {
            Exception e;
            Exception e1;
            l1: {
                try {
                    int x = Gf2mElement113.stateX;
                    if (x * (Gf2mElement113.stateZ + x)
                            % modulus == 0) {
                        break l1;
                    }
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    Gf2mElement113.stateX = 80;
                    stateY = getCoefficientSix();
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            String s;
            int x;
            int z;
            try {
                s = StringTable.decodeShort("", '\u00db', '\u0001');
                x = Gf2mElement113.stateX;
                z = Gf2mElement113.stateZ;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            if ((Gf2mElement113.stateX + getCoefficientOne()) * Gf2mElement113.stateX
                    % modulus != stateY) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = 96;
            }
            l2: {
                try {
                    if ((x + z) * Gf2mElement113.stateX
                            % modulus == getCoefficientZero()) {
                        break l2;
                    }
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
                int i;
                int zero;
                try {
                    i = (Gf2mElement113.stateX + Gf2mElement113.stateZ) * Gf2mElement113.stateX
                            % modulus;
                    zero = getCoefficientZero();
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                try {
                    if (i != zero) {
                        Gf2mElement113.stateX = 37;
                        stateY = getCoefficientSix();
                    }
                    Gf2mElement113.stateX = getCoefficientSix();
                    stateY = getCoefficientSix();
                } catch (Exception e2) {
                    e = e2;
                    throw e;
                }
            }
            try {
                return s;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean equals(Object o) {
        l1: while (true) {
            l2: switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (1) {
                            case 0:
                                continue l1;
                            case 1:
                                break l2;
                            default:
                                continue;
                        }
                    }
            }
            int x = Gf2mElement113.stateX;
            if ((Gf2mElement113.stateZ + x) * x % modulus
                    != stateY) {
                Gf2mElement113.stateX = 33;
                stateY = 22;
            }
            if (o == this) {
                return true;
            }
            if (!(o instanceof Gf2mElement113)) {
                while (true) {
                    try {
                        // Always throws; the catch block returns false.
                        ((String) null).length();
                    } catch (Exception e) {
                        Gf2mElement113.stateX = 50;
                        int six = getCoefficientSix();
                        int z = Gf2mElement113.stateZ;
                        int x1 = Gf2mElement113.stateX;
                        if ((x1 + z) * x1
                                % modulus != stateY) {
                            Gf2mElement113.stateX = 96;
                            stateY = getCoefficientSix();
                        }
                        if (six * (z + six)
                                % modulus != 0) {
                            Gf2mElement113.stateX = getCoefficientSix();
                            stateY = getCoefficientSix();
                            int x2 = Gf2mElement113.stateX;
                            if (x2 * (Gf2mElement113.stateZ + x2)
                                    % modulus != 0) {
                                Gf2mElement113.stateX = 93;
                                stateY = 46;
                            }
                        }
                        l4: while (true) {
                            switch (1) {
                                case 0:
                                    continue;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch (0) {
                                            case 0:
                                                return false;
                                            case 1:
                                                continue l4;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            return false;
                        }
                    }
                    if ((getCoefficientSix() + Gf2mElement113.stateZ) * getCoefficientSix()
                            % modulus != stateY) {
                        Gf2mElement113.stateX = getCoefficientSix();
                        stateY = getCoefficientSix();
                    }
                }
            }
            Gf2mElement113 element = (Gf2mElement113) o;
            long[] limbs = this.limbs;
            l7: while (true) {
                switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (0) {
                                case 0:
                                    return IntArrays.equal(limbs,
                                            element.limbs);
                                case 1:
                                    continue l7;
                                default:
                                    continue;
                            }
                        }
                }
                return IntArrays.equal(limbs, element.limbs);
            }
        }
    }

    @Override
    public int hashCode() {
        try {
            int x = Gf2mElement113.stateX;
            if ((stateZ + x) * x % Gf2mElement113.modulus
                    != stateY) {
                Gf2mElement113.stateX = getCoefficientSix();
                stateY = 68;
            }
            Exception e;
            l1: while (true) {
                l2: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            int i;
                            try {
                                i = (4 + 1) * 4 % 2;
                            } catch (Exception e1) {
                                e = e1;
                                break l1;
                            }
                            switch (i) {
                                case 0:
                                    break l2;
                                case 1:
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                }
                int i;
                Exception e1;
                try {
                    int x1 = Gf2mElement113.stateX;
                    i = x1 * (getCoefficientOne() + x1);
                } catch (Exception e2) {
                    e1 = e2;
                    throw e1;
                }
                l4: {
                    try {
                        if (i % Gf2mElement113.modulus == 0) {
                            break l4;
                        }
                    } catch (Exception e2) {
                        e = e2;
                        break;
                    }
                    try {
                        Gf2mElement113.stateX = 52;
                        stateY = getCoefficientSix();
                    } catch (Exception e2) {
                        e1 = e2;
                        throw e1;
                    }
                    l5: while (true) {
                        switch (0) {
                            case 0:
                                break;
                            case 1:
                                continue;
                            default:
                                while (true) {
                                    switch (0) {
                                        case 0:
                                            break l5;
                                        case 1:
                                            continue l5;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        break;
                    }
                }
                long[] limbs;
                try {
                    limbs = this.limbs;
                } catch (Exception e2) {
                    e = e2;
                    break;
                }
                l8: while (true) {
                    int i1;
                    int mod;
                    try {
                        i1 = (getCoefficientSix() + stateZ) * getCoefficientSix();
                        mod = Gf2mElement113.modulus;
                    } catch (Exception e2) {
                        e = e2;
                        break;
                    }
                    l9: while (true) {
                        l10: switch (1) {
                            case 0:
                                continue;
                            case 1:
                                break;
                            default:
                                while (true) {
                                    int i2;
                                    try {
                                        i2 = (4 + 1) * 4 % 2;
                                    } catch (Exception e2) {
                                        e1 = e2;
                                        throw e1;
                                    }
                                    switch (i2) {
                                        case 0:
                                            break l10;
                                        case 1:
                                            continue l9;
                                        default:
                                            continue;
                                    }
                                }
                        }
                        l12: {
                            int six;
                            int i2;
                            int mod1;
                            try {
                                if (i1 % mod == stateY) {
                                    break l12;
                                }
                                Gf2mElement113.stateX = getCoefficientSix();
                                six = getCoefficientSix();
                                int x1 = Gf2mElement113.stateX;
                                i2 = x1 * (stateZ + x1);
                                mod1 = Gf2mElement113.modulus;
                            } catch (Exception e2) {
                                e = e2;
                                break;
                            }
                            l13: {
                                try {
                                    if (i2 % mod1 == 0) {
                                        break l13;
                                    }
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                int x1 = Gf2mElement113.stateX;
                                if (x1 * (stateZ + x1)
                                        % Gf2mElement113.modulus != 0) {
                                    Gf2mElement113.stateX = getCoefficientSix();
                                    stateY = 95;
                                }
                                try {
                                    Gf2mElement113.stateX = 17;
                                    stateY = getCoefficientSix();
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                            }
                            try {
                                stateY = six;
                            } catch (Exception e2) {
                                e = e2;
                                break;
                            }
                        }
                        try {
                            l14: switch (1) {
                                case 0:
                                    continue l8;
                                case 1:
                                    break;
                                default:
                                    while (true) {
                                        switch ((4 + 1) * 4 % 2) {
                                            case 0:
                                                break l14;
                                            case 1:
                                                continue l8;
                                            default:
                                                continue;
                                        }
                                    }
                            }
                            if ((Gf2mElement113.stateX + stateZ) * Gf2mElement113.stateX
                                    % Gf2mElement113.modulus != getCoefficientZero()) {
                                Gf2mElement113.stateX = 36;
                                stateY = getCoefficientSix();
                            }
                            return 0x1b971 ^ ByteArrays2.hashCode(limbs, 0, 2);
                        } catch (Exception e2) {
                            e = e2;
                            break;
                        }
                    }
                    break;
                }
                break;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
