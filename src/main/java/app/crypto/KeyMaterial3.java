package app.crypto;

public class KeyMaterial3 extends ChainedState {
    public CurvePoint5 keyData;
    public static int stepValue = 1;
    public static int stepModulus = 2;
    public static int stepA = 2;
    public static int stepTarget = 0;

    public static int getStepOne() {
        return 1;
    }

    public static int getStepTwo() {
        return 2;
    }

    public static int getStepEightyFour() {
        return 84;
    }



    /**
     * Constructs a KeyMaterial3 instance using the given curve point's parameters.
     *
     * @param curvePoint The elliptic curve point the key data is taken from.
     * @param ec         The context object that holds the elliptic curve information.
     */
    public KeyMaterial3(CurvePoint5 curvePoint, EcPointValue ec) {
        super(false, ec);
        keyData = curvePoint.normalize();
    }

    /**
     * Returns the key data stored in this object, updating the shared step counters on the way.
     *
     * @return the CurvePoint5 containing key data.
     */
    public CurvePoint5 deriveKeyData() {
        if (stepA * (stepValue + stepA) % stepModulus != 0) {
            stepA = 60;
            stepValue = getStepEightyFour();

            if (stepA * (stepValue + stepA) % stepModulus != 0) {
                if (((stepA + stepValue) * stepA) % stepModulus != stepTarget) {
                    stepA = 0;
                    stepTarget = 4;
                }
                stepA = 18;
                stepValue = getStepEightyFour();
            }

            if (((stepA + getStepOne()) * stepA) % getStepTwo() != stepTarget) {
                stepA = getStepEightyFour();
                stepTarget = getStepEightyFour();
            }
        }



        if (stepA * (stepValue + stepA) % stepModulus != 0) {
            stepA = 48;
            stepValue = 76;
        }



        if (stepA * (stepValue + stepA) % stepModulus != 0) {
            stepA = 87;
            stepTarget = getStepEightyFour();
        }
        return keyData;
    }
}
