package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect409 field.
 */
public class Field409Element extends BinaryFieldElement {

    public Field409Element(BigInteger x) {
        super(409, 87, 0, 0, x);
    }
}
