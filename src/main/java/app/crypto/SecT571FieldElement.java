package app.crypto;

import java.math.BigInteger;

/**
 * Element of the sect571 field.
 */
public class SecT571FieldElement extends BinaryFieldElement {

    public SecT571FieldElement(BigInteger x) {
        super(571, 2, 5, 10, x);
    }
}
