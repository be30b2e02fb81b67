package app.crypto;

import java.math.BigInteger;

public interface KeyProvider4 {
    int getBitLength();
    int getCount();
    Cursor getKeySpec();
    BigInteger getModulus();
    BigKeySource getNext();
}
