package app.crypto;

import java.math.BigInteger;

public class Gf2m131FieldElement {

    public Gf2m131FieldElement(BigInteger arg0) {
    }
}
