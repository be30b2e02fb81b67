package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect193 field.
 */
public class LimbFieldElement extends BinaryFieldElement {

    public LimbFieldElement(BigInteger x) {
        super(193, 15, 0, 0, x);
    }

    protected BinaryFieldElement create(BigInteger v) {
        return new LimbFieldElement(v);
    }
}
