package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect283 field.
 */
public class BinaryFieldElement2 extends BinaryFieldElement {

    public BinaryFieldElement2(BigInteger x) {
        super(283, 5, 7, 12, x);
    }

    protected BinaryFieldElement create(BigInteger v) {
        return new BinaryFieldElement2(v);
    }
}
