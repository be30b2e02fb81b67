package app.crypto;

import java.math.BigInteger;

public class GF2mElement {

    public GF2mElement(BigInteger arg0) {
    }
}
