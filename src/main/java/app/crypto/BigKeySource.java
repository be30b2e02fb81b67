package app.crypto;

import java.math.BigInteger;

public interface BigKeySource {
    int getBitLength();
    BigInteger getModulus();
}
