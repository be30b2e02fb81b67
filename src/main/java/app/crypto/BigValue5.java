package app.crypto;

import java.math.BigInteger;

public class BigValue5 {

    public BigValue5(BigInteger arg0) {
    }
}
