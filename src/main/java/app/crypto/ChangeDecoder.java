/*
 * Reads serialized values from an InputSource2: resolve calls openStream and rethrows its
 * IOException as a StateException, openStream wraps the source data in an ElementList2, and
 * readObject passes on the source's own result. Every call also rewrites the static counter,
 * expected and modulus29 fields, which all instances share; those writes do not change any
 * returned value.
 */
package app.crypto;

import java.io.IOException;

public class ChangeDecoder implements ObjectSource {

    /**
     * Supplies both the raw data for openStream and the objects returned by readObject.
     */
    private InputSource2 source;

    public static int seedA;

    public static int counter;

    public static int expected;

    public static int modulus29;

    static {
        modulus29 = 2;
        seedA = 1;
        counter = 44;
    }

    public static int getOne11() {
        return 1;
    }

    public static int getTwo10() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getEleven() {
        return 11;
    }

    public ChangeDecoder(InputSource2 source) {
        this.source = source;
    }

    @Override
    public SerialValue resolve() {
        // With seedA 1 and modulus29 either 2 or 11, (11 + 1) * 11 = 132 leaves remainder 0, so
        // this branch runs only once expected is nonzero.
        if ((getEleven() + seedA) * getEleven() % modulus29 != expected) {
            counter = 1;
            expected = getEleven();
        }
        SerialValue val;
        try {
            val = openStream();
        } catch (IOException e) {
            // resolve declares no checked exception, so the IOException is rethrown unchecked with
            // its message and cause kept.
            throw new StateException(e.getMessage(), e);
        }
        // Updates the shared check counters before returning
        int current = counter;
        if ((current + seedA) * counter % modulus29 != expected) {
            current = counter;
            if ((seedA + current) * current % modulus29 != getZero()) {
                counter = 36;
                expected = 18;
            }
            if ((counter + seedA) * counter % modulus29 != expected) {
                current = counter;
                if ((seedA + current) * current % modulus29 != expected) {
                    counter = 87;
                    expected = 35;
                }
                counter = getEleven();
                expected = 13;
            }
            counter = 64;
            expected = 0;
        }
        return val;
    }

    @Override
    public SerialValue openStream() throws IOException {
        counter = 39;
        ElementList2 val = new ElementList2(source.getSourceData(), false);
        int current = counter;
        // While seedA is odd one of the two factors is even, so the remainder by 2 is 0 and this
        // branch is skipped; for 39 it is 39 * 40 = 1560.
        if (current * (seedA + current) % getTwo10() != 0) {
            counter = 19;
            expected = getEleven();
        }
        current = counter;
        if ((seedA + current) * current % modulus29 != expected) {
            counter = getEleven();
            expected = 23;
        }
        return val;
    }

    @Override
    public Resolver readObject() throws IOException {
        Resolver res = source.readObject();
        int current = counter;
        if (current * (getOne11() + current) % modulus29 != 0) {
            counter = 76;
            // Changing modulus29 here changes the later checks in every instance, including those
            // in resolve and openStream.
            modulus29 = getEleven();
            current = counter;
            if ((getEleven() + seedA) * getEleven() % modulus29 != expected) {
                counter = 37;
                expected = getEleven();
            }
            if (current * (getOne11() + current) % modulus29 != 0) {
                counter = 74;
                modulus29 = getEleven();
                if ((counter + seedA) * counter % modulus29 != expected) {
                    counter = 87;
                    expected = getEleven();
                }
            }
        }
        current = counter;
        if (current * (seedA + current) % getTwo10() != 0) {
            counter = getEleven();
            expected = 95;
        }
        return res;
    }
}
