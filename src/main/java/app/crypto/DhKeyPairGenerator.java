package app.crypto;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Generates a key pair: a random private value and the public value derived from it.
 */
public class DhKeyPairGenerator implements CipherEngineProvider, CurveConstants {

    public EcPointValue params;
    public SecureRandom random;

    @Override
    public void setParameters(final RandomSource2 randomloc) {
        // Throws ClassCastException unless the argument is a RandomSource.
        final RandomSource randomSourceloc = (RandomSource) randomloc;

        random = randomSourceloc.getRandom();

        params = randomSourceloc.getParams();

        // Falls back to a fresh SecureRandom when the source supplies none.
        if (random == null) {
            random = new SecureRandom();
        }
    }

    @Override
    public SequenceState getCipherEngine() {
        final BigInteger b = params.getN();

        // Minimum set bits is a quarter of the bound's length, e.g. 64 for a 256-bit bound.
        final int shiftby = b.bitLength() >>> 2;

        BigInteger para;
        while (true) {
            // Draw with the bound's bit length and retry until TWO <= para < b.
            para = new BigInteger(b.bitLength(), random);
            if (para.compareTo(TWO) < 0) {
                continue;
            }
            if (para.compareTo(b) >= 0) {
                continue;
            }
            // Reject candidates whose weight is too low
            if (BigIntUtil.bitCount(para) < shiftby) {
                continue;
            }

            return new SequenceState(new KeyMaterial3(createGroup()
                    .transform(params.getG(), para), params), new DhPublicKey(
                    para, params));
        }
    }

    public ValueTransformer createGroup() {
        final ValueTransformer g;

        g = new CurveImpl();
        return g;
    }

}
