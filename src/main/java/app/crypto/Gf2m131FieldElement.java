package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect131 field.
 */
public class Gf2m131FieldElement extends BinaryFieldElement {

    public Gf2m131FieldElement(BigInteger x) {
        super(131, 2, 3, 8, x);
    }

    protected BinaryFieldElement create(BigInteger v) {
        return new Gf2m131FieldElement(v);
    }
}
