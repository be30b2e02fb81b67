package app.crypto;

import java.math.BigInteger;

public class Mod {

    public Mod(BigInteger arg0) {
    }
}
