/*
 * Verifiable contract that maps one BigInteger key to a BigInteger array.
 */
package app.crypto;

import java.math.BigInteger;

public interface BigIntegerTransform extends Verifiable {
    public BigInteger[] transform(BigInteger key);
}
