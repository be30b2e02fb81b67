/*
 * Holds an int value and returns it from computeValue. Its static step fields are shared by every
 * instance and are changed only by computeValue's own checks.
 */
package app.crypto;

public class KeyBlockReader extends KeyBlockBase {

    public static int stepDivisor = 13;
    public static int stepModulusTwo = 2;
    public static int stepExpected  = 0;
    public static int stepB = 1;
    private int value;


    public static int getStepThirtyFive() {
        return 0x23;
    }

    public static int getStepOne() {
        return 1;
    }

    public static int getStepZero() {
        return 0;
    }

    public static int getStepTwo() {
        return 2;
    }

    public KeyBlockReader(byte[] bids, byte[] zbits, int mbits, int value) {
        super(bids, zbits, mbits);
        this.value = value;
    }

    public int computeValue() {
        // With the starting stepB of 1, 35 * 36 = 1260 is even, so this block is skipped. It runs
        // only when stepB is even.
        if ((getStepThirtyFive() * (stepB + getStepThirtyFive())) % stepModulusTwo != 0) {
            if (((stepDivisor + stepB) * stepDivisor) % stepModulusTwo != stepExpected) {
                stepDivisor = getStepThirtyFive();
                stepExpected = 0x2e;
            }
            stepB = 72;
        }

        // result is read before the second check, and no check touches value, so the constructor
        // argument is always returned.
        int result = value;
        if ((stepDivisor * (stepB + stepDivisor)) % stepModulusTwo != 0) {
            if ((getStepThirtyFive() + stepB) * getStepThirtyFive() % stepModulusTwo != getStepZero()) {
                stepDivisor = getStepThirtyFive();
                stepExpected = 0x35;
            }

            stepDivisor = 0xc;
            stepExpected = getStepThirtyFive();
        }
        return result;
    }
}
