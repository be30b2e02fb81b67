package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect163 field.
 */
public class GF2mElement extends BinaryFieldElement {

    public GF2mElement(BigInteger x) {
        super(163, 3, 6, 7, x);
    }
}
