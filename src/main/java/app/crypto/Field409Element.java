package app.crypto;

import java.math.BigInteger;

public class Field409Element {

    public Field409Element(BigInteger arg0) {
    }
}
