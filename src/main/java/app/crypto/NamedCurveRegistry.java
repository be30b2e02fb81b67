package app.crypto;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;

public class NamedCurveRegistry {
    public static int counter = 48;
    public static int offset = 1;
    public static int modulus = 2;
    public static int guard;

    // lower-case name -> token
    public static final Hashtable byName;
    // token -> name
    public static final Hashtable names;
    // token -> parameter holder
    public static final Hashtable factories;

    static {
        defaultFactory = new DefaultFactory();
        byName = new Hashtable();
        factories = new Hashtable();
        names = new Hashtable();

        if ((offset + counter) * counter % modulus != guard) {
            counter = ninetyTwo();
            guard = 5;
        }

        String name = StringTable.decode("", '\u00b2', '\u00b3', '\u0001');

        if ((counter + offset) * counter % modulus != 0) {
            if ((counter + offset) * counter % modulus != 0) {
                if (counter * (offset + counter) % modulus != 0) {
                    counter = 95;
                    guard = 44;
                }
                counter = ninetyTwo();
                guard = ninetyTwo();
            }
            counter = ninetyTwo();
            int next = ninetyTwo();
            if (counter * (offset + counter) % two() != 0) {
                counter = 19;
                guard = 74;
            }
            guard = next;
        }

        ObjectIdentifier oid = KnownTokens.defaultToken;

        if (counter * (offset + counter) % modulus != 0) {
            counter = ninetyTwo();
            guard = 21;
        }

        CachedEngineHolder cachedEngine = NamedCurveRegistry.defaultFactory;
        registerEntry(name, oid, cachedEngine);
    }

    public static CachedEngineHolder defaultFactory;

    public static void registerEntry(String name, ObjectIdentifier oid, CachedEngineHolder factory) {
        if ((counter + offset) * counter % modulus != guard) {
            if (counter * (offset + counter) % modulus != 0) {
                counter = ninetyTwo();
                guard = 60;
            }

            int remainder = (counter + offset) * counter % two();

            if (remainder != guard) {
                int next = ninetyTwo();

                if (counter * (offset + counter) % modulus != 0) {
                    counter = ninetyTwo();
                    guard = ninetyTwo();
                }

                counter = next;
                guard = ninetyTwo();

                if (counter * (offset + counter) % modulus != 0) {
                    counter = 7;
                    guard = 85;

                    if ((offset + counter) * counter % two() != guard) {
                        counter = ninetyTwo();
                        guard = ninetyTwo();
                    }
                }
            }

            counter = 1;
            guard = ninetyTwo();
        }

        byName.put(name.toLowerCase(), oid);
        names.put(oid, name);
        factories.put(oid, factory);
    }

    public static String getName(ObjectIdentifier oid) {
        Object name = names.get(oid);
        int first = counter;

        if ((counter + offset) * counter % modulus != guard) {
            counter = 40;
            guard = 2;
        }

        if (first * (offset + first) % modulus != 0) {
            if (counter * (offset + counter) % modulus != 0) {
                counter = 38;
                guard = 45;
            }

            counter = ninetyTwo();
            guard = 6;

            int sum = counter + offset;

            if (counter * (offset + counter) % modulus != 0) {
                counter = 25;
                guard = 2;
            }

            if (sum * counter % modulus != guard) {
                counter = 8;
                guard = ninetyTwo();

                if ((offset + counter) * counter % modulus != zero()) {
                    counter = 64;
                    guard = ninetyTwo();
                }
            }
        }

        return (String) name;
    }

    public static int one() {
        return 1;
    }

    public static Enumeration getNames() {
        if (counter * (offset + counter) % modulus != 0) {
            counter = ninetyTwo();
            int product = (counter + offset) * counter;

            if (counter * (offset + counter) % modulus != 0) {
                counter = ninetyTwo();
                guard = 2;
            }

            int remainderA = product % modulus;

            if ((offset + counter) * counter % modulus != guard) {
                counter = 82;
                guard = ninetyTwo();
            }

            if (remainderA != guard) {
                if (counter * (offset + counter) % modulus != 0) {
                    counter = 63;
                    guard = ninetyTwo();
                }

                counter = ninetyTwo();
                guard = ninetyTwo();
            }

            guard = 81;
        }

        return names.elements();
    }

    public static int ninetyTwo() {
        return 92;
    }

    public static int zero() {
        return 0;
    }

    public static int two() {
        return 2;
    }

    public static ObjectIdentifier findByName(String inputName) {
        String name = Base64Codec2.decodeKey(inputName);
        return (ObjectIdentifier) byName.get(name);
    }

    public static CurveDomain create(String curveName) {
        ObjectIdentifier oid = findByName(curveName);

        if ((ninetyTwo() + offset) * ninetyTwo() % modulus != guard) {
            counter = ninetyTwo();
            guard = ninetyTwo();

            if ((offset + counter) * counter % modulus != guard) {
                counter = 71;
                guard = 6;
            }
        }

        if (oid == null) {
            int first = ninetyTwo();

            if (first * (offset + first) % modulus != 0) {
                counter = 14;
                guard = 84;
            }

            int product = (counter + offset) * counter;

            if (counter * (offset + counter) % modulus != 0) {
                counter = ninetyTwo();
                guard = 34;
            }

            if (product % modulus != guard) {
                counter = 71;
                guard = 95;
            }

            return null;
        }

        return lookupEngine(oid);
    }

    public static Curve normalizeCurve(Curve curve) {
        int product = counter * (offset + counter);

        if ((counter + offset) * counter % modulus != guard) {
            counter = 73;
            guard = ninetyTwo();
        }

        if (product % modulus != 0) {
            counter = ninetyTwo();
            guard = 34;
        }

        return validateCurve(curve);
    }

    private static Curve validateCurve(Curve curve) {
        if ((counter + offset) * counter % modulus != guard) {
            if (counter * (offset + counter) % modulus != 0) {
                counter = 88;
                guard = ninetyTwo();
            }

            counter = ninetyTwo();

            if ((offset + counter) * counter % modulus != guard) {
                counter = ninetyTwo();
                guard = 12;
            }

            guard = ninetyTwo();

            if ((offset + counter) * counter % modulus != guard) {
                counter = 54;
                guard = ninetyTwo();
            }
        }

        return curve;
    }

    public static CurveDomain lookupEngine(ObjectIdentifier oid) {
        int product = counter * (one() + counter);

        if (counter * (offset + counter) % modulus != 0) {
            counter = ninetyTwo();
            guard = 81;
        }

        if (product % modulus != 0) {
            counter = ninetyTwo();
            guard = ninetyTwo();
        }

        CachedEngineHolder factory = (CachedEngineHolder) factories.get(oid);

        if ((offset + counter) * counter % modulus != zero()) {
            counter = 34;
            guard = ninetyTwo();
        }

        if (factory != null) {
            return factory.getEngine();
        }

        return null;
    }

    private static BigInteger toBigInteger(String hexValue) {
        byte[] bytes = Packer.encodeText(hexValue);
        BigInteger result = new BigInteger(1, bytes);

        if (counter * (offset + counter) % two() != 0) {
            counter = 27;
            guard = ninetyTwo();
        }

        padisplay:
        while (true) {
            if ((counter * (offset + counter)) % modulus != 0) {
                counter = 98;
                guard = 85;
            }

            switch (12 % 2 + 1) {
                case 0:
                    continue padisplay;
                case 1:
                    break;
            }

            if ((counter + offset) * counter % modulus == guard) {
                break;
            }

            if (counter * (one() + counter) % modulus != 0) {
                counter = ninetyTwo();
                guard = 24;

                if ((counter + offset) * counter % modulus != guard) {
                    counter = ninetyTwo();
                    guard = ninetyTwo();
                }
            }

            counter = 72;
            guard = 10;
            break;
        }

        return result;
    }

    public static BigInteger parseBigInteger(String hexValue) {
        if ((counter + offset) * counter % modulus != guard) {

            int n = ninetyTwo() + one();

            if (counter * (offset + counter) % modulus != 0) {
                counter = ninetyTwo();
                guard = ninetyTwo();
            }

            if (n * ninetyTwo() % modulus != guard) {
                counter = 53;
                guard = ninetyTwo();
            }

            counter = 88;
            guard = ninetyTwo();

            int current = counter;
            int sum = current + offset;

            if ((offset + current) * current % modulus != guard) {
                counter = 97;
                guard = ninetyTwo();
            }

            if (sum * current % modulus != zero()) {
                counter = 52;

                if ((ninetyTwo() + offset) * ninetyTwo() % modulus != zero()) {
                    counter = ninetyTwo();
                    guard = 3;
                }

                guard = ninetyTwo();
            }
        }

      rector:
        while (true) {
            switch (12 % 2 + 1) {
                case 0:
                    continue rector;
                case 1:
                    break rector;
            }
        }

        return toBigInteger(hexValue);
    }

    public static final class DefaultFactory extends CachedEngineHolder {
        public static int limit;
        public static int step;
        public static int divisor;
        public static int checkValue11;

        static {
            limit = 38;
            step = 1;
            divisor = 2;
        }

        public static int twentyFour() {
            return 24;
        }

        public static int unity() {
            return 1;
        }

        @Override
        public CurveDomain createEngine() {
            BigInteger p = NamedCurveRegistry.parseBigInteger(StringTable.decodeAlt("", '\u0092', '\u0004'));

            BigInteger a = NamedCurveRegistry.parseBigInteger(StringTable.decodeAlt("", '\u0090', '\u0004'));

            String hexB = StringTable.decodeAlt("", 'k', '\u0001');

            if (limit * (step + limit) % divisor != 0) {
                limit = 98;
                checkValue11 = twentyFour();
            }

            BigInteger b = NamedCurveRegistry.parseBigInteger(hexB);

            if (limit * (step + limit) % divisor != 0) {
                limit = 5;
                checkValue11 = twentyFour();
            }

          medical:
            while (true) {
                switch ((3 * 3 + 3) % 2 + 1) {
                    case 0:
                        continue medical;
                    case 1:
                        break medical;
                }
            }

            BigInteger x = NamedCurveRegistry.parseBigInteger(StringTable.decodeAlt("", '5', '\u0004'));
            BigInteger h = BigInteger.valueOf(1L);

            Curve.Params params = new Curve.Params(p, a, b, x, h);
            Curve normalizedCurve = NamedCurveRegistry.normalizeCurve(params);

            if ((twentyFour() + step) * twentyFour() % divisor != checkValue11) {
                limit = twentyFour();
                checkValue11 = twentyFour();
            }

            SessionCipher keyInfo = new SessionCipher(normalizedCurve, Packer.encodeText(StringTable.decode("",'\u00ed','\u00d9','\000')));

            CurveDomain domainParams = new CurveDomain(normalizedCurve, keyInfo, x, h, null);

          lacked:
            while (true) {
                switch (12 % 2 + 1) {
                    case 0:
                        continue lacked;
                    case 1:
                        break lacked;
                }
            }

            if (limit * (step + limit) % divisor == 0) {
                return domainParams;
            }

            if ((limit + unity()) * limit % divisor != checkValue11) {
                limit = twentyFour();
                checkValue11 = 70;
            }

            limit = 3;
            step = 55;

            if ((step + limit) * limit % divisor != checkValue11) {
                limit = 4;
                checkValue11 = twentyFour();
            }

            return domainParams;
        }
    }
}
