package crypto;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

import app.crypto.Curve;
import app.crypto.CurveConstants;
import app.crypto.EcPointValue;
import app.crypto.ObjectIdentifier;

public class KeyTables {
    public static final Hashtable nameToId;
    public static final Hashtable idToKey;
    public static final Hashtable idToName;

    // Scratch values mixed by the lookups below; they never change what a lookup returns.
    public static int stateA;
    public static int stateB;

    public static int offset;
    public static int modulus;

    static {
        stateA = 2;
        offset = 1;
        modulus = 2;

        nameToId = new Hashtable();
        idToKey = new Hashtable();
        idToName = new Hashtable();

        BigInteger firstPrime = new BigInteger(StringTable.decode("", '\u00a5', '\u0004'));
        BigInteger firstOrder = new BigInteger(StringTable.decode("", '\u008b', '\u0003'));

        Curve.Params firstParams = new Curve.Params(
                firstPrime,
                new BigInteger(StringTable.decodeWithExtraKey("", 'O', '\f', '\u0001')),
                new BigInteger(StringTable.decodeWithExtraKey("", '\u0014', '"', '\u0001')),
                firstOrder,
                CurveConstants.ONE
        );

        EcPointValue firstKey = new EcPointValue(
                firstParams,
                firstParams.createPoint(new BigInteger(StringTable.decode("", 'Y', '\u0004')),
                        new BigInteger(StringTable.decode("", '\u00fb', '\0'))),
                firstOrder
        );

        if (stateA * (getOne() + stateA) % modulus != 0) {
            stateA = getBase();
            stateB = 29;
        }

        idToKey.put(Tokens.FIRST, firstKey);

        BigInteger secondPrime = new BigInteger(StringTable.decode("", '<', '\u0003'));

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 95;
            stateB = getBase();
        }

        BigInteger secondOrder = new BigInteger(StringTable.decode("", '\u009d', '\u0005'));

        Curve.Params secondParams = new Curve.Params(
                secondPrime,
                new BigInteger(StringTable.decodeWithExtraKey("", '0', '\u00eb', '\u0003')),
                new BigInteger(StringTable.decode("", 'G', '\u0004')),
                secondOrder,
                CurveConstants.ONE
        );

        if ((getBase() + offset) * getBase() % getTwo() != stateB) {
            stateA = getBase();
            stateB = 8;
        }

        EcPointValue secondKey = new EcPointValue(
                secondParams,
                secondParams.createPoint(new BigInteger(StringTable.decodeWithExtraKey("", '\u00ae', '7', '\u0002')),
                        new BigInteger(StringTable.decode("", '\u00a2', '\0'))),
                secondOrder
        );

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 63;
            stateB = 65;
        }

        idToKey.put(Tokens.SECOND, secondKey);

        BigInteger thirdPrime = new BigInteger(StringTable.decode("", '\\', '\u0005'));
        BigInteger thirdOrder = new BigInteger(StringTable.decode("", 'C', '\u0001'));

        Curve.Params thirdParams = new Curve.Params(
                thirdPrime,
                new BigInteger(StringTable.decodeWithExtraKey("", 'R', 'n', '\u0003')),
                new BigInteger(StringTable.decode("", 'e', '\u0003')),
                thirdOrder,
                CurveConstants.ONE
        );

        EcPointValue thirdKey = new EcPointValue(
                thirdParams,
                thirdParams.createPoint(new BigInteger(StringTable.decode("", '\u0018', '\u0001')),
                        new BigInteger(StringTable.decode("", '\u00e5', '\u0002'))),
                thirdOrder
        );

        idToKey.put(Tokens.THIRD, thirdKey);

        BigInteger fourthPrime = new BigInteger(StringTable.decodeWithExtraKey("", '\u00f3', 'x', '\u0002'));
        BigInteger fourthOrder = new BigInteger(StringTable.decode("", '\u0015', '\u0005'));

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 27;
            stateB = 77;
        }

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = getBase();
            int base = getBase();
            if (stateA * (getOne() + stateA) % modulus != 0) {
                stateA = getBase();
                stateB = getBase();
            }
            stateB = base;
        }

        Curve.Params fourthParams = new Curve.Params(
                fourthPrime,
                new BigInteger(StringTable.decode("", '\u00c4', '\0')),
                new BigInteger(StringTable.decode("", 'F', '\0')),
                fourthOrder,
                CurveConstants.ONE
        );

        EcPointValue fourthKey = new EcPointValue(
                fourthParams,
                fourthParams.createPoint(new BigInteger(StringTable.decode("", '(', '\u0005')),
                        new BigInteger(StringTable.decode("", '\u000e', '\0'))),
                fourthOrder
        );

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 78;
            stateB = 14;
        }

        idToKey.put(Tokens.FOURTH, fourthKey);

        BigInteger fifthPrime = new BigInteger(StringTable.decode("", '\u00ac', '\0'));
        BigInteger fifthOrder = new BigInteger(StringTable.decode("", '=', '\u0004'));

        Curve.Params fifthParams = new Curve.Params(
                fifthPrime,
                new BigInteger(StringTable.decodeWithExtraKey("", '-', '"', '\u0003')),
                new BigInteger(StringTable.decode("", '!', '\u0004')),
                fifthOrder,
                CurveConstants.ONE
        );

        EcPointValue fifthKey = new EcPointValue(
                fifthParams,
                fifthParams.createPoint(new BigInteger(StringTable.decodeWithExtraKey("\f", '\u00e9', 'p', '\u0003')),
                        new BigInteger(StringTable.decode("", '\u008f', '\u0001'))),
                fifthOrder
        );

        idToKey.put(Tokens.FIFTH, fifthKey);

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 86;
            stateB = 36;
        }

        nameToId.put(StringTable.decodeWithExtraKey("", '\u0093', 'v', '\u0002'), Tokens.FIRST);

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = getBase();
            stateB = getBase();
        }

        nameToId.put(StringTable.decode("", '\u0092', '\u0005'), Tokens.THIRD);
        nameToId.put(StringTable.decode("", '\u00b2', '\u0003'), Tokens.FIFTH);
        nameToId.put(StringTable.decode("", 'F', '\0'), Tokens.SECOND);
        nameToId.put(StringTable.decodeWithExtraKey("", '?', '\u0003', '\u0001'), Tokens.FOURTH);

        if ((getBase() + offset) * getBase() % modulus != stateB) {
            stateA = 1;
            stateB = 46;
        }

        idToName.put(Tokens.FIRST, StringTable.decode("", '\u00e8', '\0'));
        idToName.put(Tokens.THIRD, StringTable.decodeWithExtraKey("", '\u00ea', '\u008c', '\u0002'));

        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = 50;
            stateB = 82;
        }

        idToName.put(Tokens.FIFTH, StringTable.decodeWithExtraKey("", '~', ']', '\0'));
        idToName.put(Tokens.SECOND, StringTable.decode("", '?', '\u0001'));

        if ((stateA + getOne()) * stateA % getTwo() != stateB) {
            stateA = getBase();
            stateB = getBase();
        }

        idToName.put(Tokens.FOURTH, StringTable.decodeWithExtraKey("", '7', '^', '\0'));

        int base = getBase();
        if (base * (offset + base) % modulus != 0) {
            stateA = getBase();
            stateB = 50;
        }
    }

    public static EcPointValue getKeyById(ObjectIdentifier id) {
        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 14;
            offset = getBase();
        }

        int previous = stateA;
        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 89;
            offset = 82;
        }

        if (previous * (getOne() + previous) % modulus != 0) {
            if ((offset + stateA) * stateA % modulus != stateB) {
                stateA = getBase();
                stateB = 48;
            }
            stateA = 52;
            modulus = 6;
        }

        if (stateA * (getOne() + stateA) % modulus != 0) {
            stateA = getBase();
            stateB = 67;
        }

        return (EcPointValue) idToKey.get(id);
    }

    public static Enumeration getNames() {
        stateA = 48;

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = getBase();
            stateB = getBase();
        }

        return idToName.elements();
    }

    public static ObjectIdentifier findIdByName(String name) {
        int previous = stateA;

        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = 38;
            stateB = getBase();
        }

        if (previous * (getOne() + previous) % modulus != 0) {
            stateA = 49;
            stateB = getBase();
        }

        if ((stateA + offset) * stateA % modulus != stateB) {
            stateA = 1;
            stateB = getBase();
        }

        return (ObjectIdentifier) nameToId.get(name);
    }

    public static EcPointValue findKeyByName(String name) {

        ObjectIdentifier id = (ObjectIdentifier) nameToId.get(name);
        if (id != null)
        {
            EcPointValue result = (EcPointValue) idToKey.get(id);
            if (stateA * (offset + stateA) % modulus != 0) {
                stateA = 39;
                stateB = 60;

                if (stateA * (offset + stateA) % modulus != 0) {
                    int base = getBase();
                    if (base * (offset + base) % modulus != 0) {
                        stateA = 2;
                        stateB = getBase();
                    }
                    stateA = getBase();
                    stateB = getBase();
                }
            }

            return result;
        } else {
            if ((stateA + offset) * stateA % modulus != stateB) {
                stateA = getBase();
                stateB = getBase();
            }

            return null;
        }
    }

    public static String getNameById(ObjectIdentifier id) {
        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = getBase();
            stateB = getBase();
        }

        int shifted = getBase() + offset;
        int product = stateA * (offset + stateA);

        if (stateA * (offset + stateA) % modulus != 0) {
            stateA = 34;
            stateB = 94;
        }

        if (product % modulus != 0) {
            stateA = 0;
            stateB = 6;
        }

        if (shifted * getBase() % modulus != stateB) {
            stateA = 99;
            stateB = getBase();

            if ((stateA + offset) * stateA % modulus != stateB) {
                int base = getBase();
                if (base * (offset + base) % modulus != 0) {
                    stateA = getBase();
                    stateB = getBase();
                }
                stateA = 64;
                stateB = 57;
            }
        }

        return (String) idToName.get(id);
    }

    public static int getOne() {
        return 1;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getBase() {
        return 24;
    }
}
