package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect233 field.
 */
public class BigValue2 extends BinaryFieldElement {

    public BigValue2(BigInteger x) {
        super(233, 74, 0, 0, x);
    }
}
