package app.crypto;

import java.math.BigInteger;

public interface KeyEntry {
    BigInteger getCoordinateX();
    Object getParams();
}
