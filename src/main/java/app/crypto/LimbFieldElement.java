package app.crypto;

import java.math.BigInteger;

public class LimbFieldElement {

    public LimbFieldElement(BigInteger arg0) {
    }
}
