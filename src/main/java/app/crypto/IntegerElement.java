package app.crypto;

import java.math.BigInteger;

public class IntegerElement {

    public IntegerElement(BigInteger arg0) {
    }
}
