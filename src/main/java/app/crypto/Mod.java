package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect239 field.
 */
public class Mod extends BinaryFieldElement {

    public Mod(BigInteger x) {
        super(239, 158, 0, 0, x);
    }

    protected BinaryFieldElement create(BigInteger v) {
        return new Mod(v);
    }
}
