package app.crypto;

import java.math.BigInteger;

public class BinaryFieldElement2 {

    public BinaryFieldElement2(BigInteger arg0) {
    }
}
