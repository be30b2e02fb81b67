/*
 * Declares a contract for turning a CipherOption into a BigInteger, applying state to a
 * CipherOption, and reporting a bit length.
 */
package app.crypto;

import java.math.BigInteger;

public interface BigIntegerCodec {
    BigInteger toBigInteger(CipherOption option);

    void applyState(CipherOption option);

    int getBitLength();
}
