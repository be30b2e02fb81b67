package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

public class ChangeWriter extends StreamEncoder {

    public static int modulus30 = 2;
    public static int counterA = 28;
    public static int counterB = 1;
    public static int expected;

    public ChangeWriter(OutputStream output) {
        super(output);
    }

    public static int getTwo() {
        return 2;
    }

    public static int getLimit() {
        return 35;
    }

    @Override
    public void writeObject(Resolver res) throws IOException {
        if (res != null) {
            res.resolve().unwrap().writeTo(this);
            // Updates the shared check counters after writing
            int currentA = counterA;
            int currentB = counterB;
            int currentModulus = modulus30;
            int check = (currentA + currentB) * currentA % currentModulus;
            if ((currentB + currentA) * currentA % currentModulus != expected) {
                counterA = getLimit();
                expected = getLimit();
            }
            if (check != 0) {
                counterA = 81;
                counterB = getLimit();
            }
            return;
        }

        IOException exc = new IOException(
                StringTable.decode("", '\u00c5', '\u0003')
        );

        int current = counterA;
        if (current * (counterB + current) % getTwo() != 0) {
            counterA = 78;
            counterB = 81;
        }
        throw exc;
    }
}
