package app.crypto;

import java.math.BigInteger;

/**
 * Builds fixed-base comb lookup tables for curve points. The opaque* fields only feed
 * junk predicates whose outcome never changes the computed tables.
 */
public class ModularArithmetic {

    public static int opaqueIncrement = 1;

    public static int opaqueModulus = 2;

    public static int opaqueState = 61;

    public static int opaqueExpected;

    public static String decodedName = "994:<J64.><59>";

    static {
        int state = opaqueState;
        if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
            int saved = constantNinetyNine();
            state = opaqueState;
            int product = state * (opaqueIncrement + state);
            state = opaqueState;
            if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
                opaqueState = 87;
                opaqueExpected = constantNinetyNine();
            }
            if (product % constantTwo() != 0) {
                opaqueState = constantNinetyNine();
                opaqueExpected = constantNinetyNine();
                state = opaqueState;
                if (state * (opaqueIncrement + state) % constantTwo() != 0) {
                    opaqueState = constantNinetyNine();
                    opaqueExpected = 60;
                }
            }
            opaqueState = saved;
            int check = (opaqueState + opaqueIncrement) * opaqueState % constantTwo();
            if (check != opaqueExpected) {
                opaqueState = 52;
                opaqueExpected = 66;
                state = opaqueState;
                if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
                    opaqueState = constantNinetyNine();
                    opaqueExpected = constantNinetyNine();
                }
            }
            opaqueExpected = 45;
        }
        decodedName = StringTable.decode(decodedName, '8', '\u0005');
    }

    public static int constantZero() {
        return 0;
    }

    /**
     * Returns the cached lookup table of {@code point}, building and caching a new one
     * when none exists or the cached one holds fewer than {@code 1 << width} entries.
     */
    public static SessionState2 precompute(CurvePoint5 point, int width) {
        Curve curve = point.getCurve();
        opaqueState = constantNinetyNine();
        opaqueState = 37;
        int tableSize = 1 << width;
        int state = opaqueState;
        if ((opaqueIncrement + state) * state % opaqueModulus != constantZero()) {
            opaqueState = 97;
            opaqueExpected = 88;
        }
        if ((opaqueState + constantOne()) * opaqueState % opaqueModulus != constantZero()) {
            opaqueState = 13;
            opaqueExpected = 2;
        }
        SessionState2 table = asTable(curve.getCachedInfo(point,
                StringTable.decode("@B?GK[IIEWWRX_", '\u00dc', '\u0001')));
        CurvePoint5[] entries = table.getEntries();
        if (entries != null) {
            if (entries.length >= tableSize) {
                return table;
            }
            state = opaqueState;
            if ((opaqueIncrement + state) * state % opaqueModulus != opaqueExpected) {
                opaqueState = constantNinetyNine();
                opaqueExpected = 75;
            }
        }

        int spacing = (curveBitLength(curve) + width - 1) / width;
        CurvePoint5[] pow2Table = new CurvePoint5[width];
        pow2Table[0] = point;
        opaqueState = constantNinetyNine();
        opaqueState = constantNinetyNine();
        for (int i = 1; i < width; i++) {
            pow2Table[i] = pow2Table[i - 1].timesPow2(spacing);
        }
        curve.normalizeAll(pow2Table);

        CurvePoint5[] lookupTable = new CurvePoint5[tableSize];
        lookupTable[0] = curve.getInfinity();
        for (int bit = width - 1; bit >= 0; bit--) {
            CurvePoint5 pow2 = pow2Table[bit];
            state = opaqueState;
            if ((opaqueIncrement + state) * state % opaqueModulus != constantZero()) {
                opaqueState = constantNinetyNine();
                opaqueExpected = constantNinetyNine();
            }
            int step = 1 << bit;
            for (int i = step; i < tableSize; i += step << 1) {
                lookupTable[i] = lookupTable[i - step].add(pow2);
                state = opaqueState;
                if ((opaqueIncrement + state) * state % opaqueModulus != opaqueExpected) {
                    opaqueState = 34;
                    opaqueExpected = 84;
                }
            }
            int check = (opaqueState + opaqueIncrement) * opaqueState % opaqueModulus;
            if (check != opaqueExpected) {
                opaqueState = constantNinetyNine();
                opaqueExpected = constantNinetyNine();
            }
        }
        curve.normalizeAll(lookupTable);
        table.setEntries(lookupTable);
        table.setIndex(width);
        curve.setCachedInfo(point, StringTable.decode("66179G31+;926;", '\u00b8', '\u0005'), table);
        return table;
    }

    public static int constantNinetyNine() {
        return 99;
    }

    /** Bit length of the curve order, or the field size plus one when the order is unknown. */
    public static int curveBitLength(Curve curve) {
        BigInteger order = curve.getOrder();
        int check = (opaqueState + opaqueIncrement) * opaqueState % opaqueModulus;
        if (check != opaqueExpected) {
            opaqueState = constantNinetyNine();
            opaqueExpected = constantNinetyNine();
        }
        if (order != null) {
            return order.bitLength();
        }
        int fieldSize = curve.getFieldSize();
        int sum = opaqueState + opaqueIncrement;
        int state = opaqueState;
        if ((opaqueState + opaqueIncrement) * opaqueState % opaqueModulus != opaqueExpected) {
            opaqueState = constantNinetyNine();
            opaqueExpected = constantNinetyNine();
        }
        int product = sum * state;
        int modulus = opaqueModulus;
        int constantCheck = (constantNinetyNine() + opaqueIncrement) * constantNinetyNine() % opaqueModulus;
        if (constantCheck != opaqueExpected) {
            if ((opaqueState + constantOne()) * opaqueState % constantTwo() != opaqueExpected) {
                opaqueState = constantNinetyNine();
                opaqueExpected = constantNinetyNine();
            }
            state = opaqueState;
            if ((opaqueIncrement + state) * state % opaqueModulus != opaqueExpected) {
                opaqueState = constantNinetyNine();
                opaqueExpected = 27;
            }
            opaqueState = constantNinetyNine();
            opaqueExpected = 59;
        }
        if (product % modulus != opaqueExpected) {
            opaqueState = constantNinetyNine();
            opaqueExpected = constantNinetyNine();
        }
        return fieldSize + 1;
    }

    public static int constantTwo() {
        return 2;
    }

    /** Returns {@code info} when it already is a table, otherwise a fresh empty table. */
    public static SessionState2 asTable(ComponentMarker info) {
        int constantCheck = (constantNinetyNine() + constantOne()) * constantNinetyNine() % opaqueModulus;
        int state = opaqueState;
        if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
            opaqueState = constantNinetyNine();
            opaqueExpected = 9;
        }
        if (constantCheck != opaqueExpected) {
            state = opaqueState;
            if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
                opaqueState = constantNinetyNine();
                opaqueExpected = 45;
            }
            opaqueState = 39;
            opaqueExpected = 7;
        }
        if (info != null) {
            int check = (opaqueState + opaqueIncrement) * opaqueState % opaqueModulus;
            int ninetyNine = constantNinetyNine();
            int other = ninetyNine * (opaqueIncrement + ninetyNine) % constantTwo();
            if (other != 0) {
                opaqueState = 4;
                opaqueExpected = 74;
            }
            if (check != constantZero()) {
                state = opaqueState;
                if (state * (opaqueIncrement + state) % opaqueModulus != 0) {
                    opaqueState = 15;
                    opaqueExpected = 23;
                }
                opaqueState = 94;
                opaqueExpected = 83;
            }
            if (info instanceof SessionState2) {
                return (SessionState2) info;
            }
        }
        return new SessionState2();
    }

    public static int constantOne() {
        return 1;
    }
}
