/*
 * Wraps and unwraps key bytes through a CipherEngine3. The two-argument encrypt and decrypt each
 * initialise the held engine in the matching Cipher mode with a fresh SecureRandom. They then hand
 * the whole array to doFinal, which runs engineDoFinal over it. Checked cipher failures from
 * either step are rethrown as CryptoException. The three-argument overloads that take extra info
 * always throw UnsupportedOperationException, and public static counters shared by every instance
 * are updated along the way but feed no return value.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class CipherKeyWrapper implements AlgorithmNames {

    /**
     * Supplied once by the constructor and reinitialised by each two-argument call, so its mode
     * and key are whatever the latest encrypt or decrypt set.
     */
    private final CipherEngine3 engine;

    public CipherKeyWrapper(CipherEngine3 basic) {
        engine = basic;
    }

    // Counters shuffled by opaque checks; they never change a result.
    public static int phaseA = 1;
    public static int phaseB = 65;
    public static int phaseC;
    /**
     * With phaseA at 1 and modulus at 2, phaseB*(phaseA+phaseB) is a product of two consecutive
     * integers and so even. For phaseB 5 it is 5*6 = 30, and 30 % 2 is 0, so every check that
     * tests it against zero stays false.
     */
    public static int modulus = 2;

    public static int getFive()
    {
      return 5;
    }
    public static int getOne()
    {
      return 1;
    }
    public static int getZero()
    {
        return 0;
    }

    /**
     * encrypt with an IV always ends by throwing UnsupportedOperationException. None of the counter updates
     * before it change that outcome.
     */
    @Override
    public byte[] encrypt(Key key, byte[] keyBytes, byte[] info) {
        phaseB = getFive();
        phaseB = getFive();
        phaseB = getFive();
        // The exception is built before the counter branches and thrown after them, and no branch
        // returns, so the throw is always reached.
        UnsupportedOperationException na = new UnsupportedOperationException();
        if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
            phaseB = getFive();
            phaseC = 36;
            if (((phaseA + phaseB) * phaseB) % modulus != phaseC) {
                phaseB = getFive();
                phaseC = 59;
            }
        }
        if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
            phaseB = getFive();
            phaseC = getFive();
        }
        throw na;
    }

    /**
     * Like it, decrypt with an IV always throws UnsupportedOperationException, whatever the counters hold.
     */
    @Override
    public byte[] decrypt(Key key, byte[] keyBytes, byte[] info) {
        if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
            phaseB = getFive();
            phaseC = 53;
        }
        if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
            if (((phaseA + phaseB) * phaseB) % modulus != phaseC) {
                phaseB = getFive();
                phaseC = getFive();
            }
            phaseB = getFive();
            phaseC = getFive();
            if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                phaseB = 48;
                phaseC = 10;
            }
        }
        // As in the other overload, nothing between this line and the throw can return or skip it.
        UnsupportedOperationException na = new UnsupportedOperationException();
        if (((phaseA + phaseB) * phaseB) % modulus != phaseC) {
            phaseB = 95;
            phaseC = 61;
        }
        throw na;
    }

    @Override
    public byte[] encrypt(Key key, byte[] unprotkey) {
        try {
            // Init has to come first because engineDoFinal works with the mode and key set here. A
            // rejected key surfaces as InvalidKeyException and is wrapped below.
            engine.engineInit(Cipher.ENCRYPT_MODE, key, new SecureRandom());
            return doFinal(unprotkey);
        } catch (InvalidKeyException ike) {
            // The counter branches that follow only reassign statics before this same wrapped
            // exception is thrown.
            CryptoException failure = new CryptoException(ike);
            if (((phaseB + phaseA) * phaseB) % modulus != phaseC) {
                phaseB = 97;
                phaseC = getFive();
                int parity = ((phaseB + getOne()) * phaseB) % modulus;
                if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                    phaseB = 91;
                    phaseC = getFive();
                }
                if (parity != phaseC) {
                    phaseB = getFive();
                    phaseC = 31;
                }
            }
            throw failure;
        }
    }

    /**
     * Runs the final operation over the whole array in one pass, from offset 0 for its full
     * length. A null array throws NullPointerException at the length read, before the engine is
     * reached.
     */
    private byte[] doFinal(byte[] unprotkey) {
        if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
            phaseB = 70;
            phaseC = 89;
        }
        // sum is captured before the next branch may reassign phaseB, so the later parity test
        // uses the value phaseB had on entry.
        int sum = phaseB * (phaseA + phaseB);

        if (((phaseB + getOne()) * phaseB) % modulus != phaseC) {
            phaseB = getFive();
            phaseC = 18;
        }

        if (sum % modulus != 0) {
            phaseB = 54;
            phaseC = 31;
        }

        try {
            return engine.engineDoFinal(unprotkey, 0, unprotkey.length);
        } catch (IllegalBlockSizeException | BadPaddingException bpe) {
            CryptoException failure = new CryptoException(bpe);
            if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                    phaseB = getFive();
                    phaseC = getFive();
                }
                phaseB = 93;
                phaseC = getFive();
                if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                    phaseB = getFive();
                    phaseC = 29;
                }
            }
            throw failure;
        }
    }

    @Override
    public byte[] decrypt(Key key, byte[] protkey) {
        try {
            // The engine is reset to decrypt mode with the given key, so a mode left by an earlier
            // encrypt on this wrapper does not carry over.
            engine.engineInit(Cipher.DECRYPT_MODE, key, new SecureRandom());
            return doFinal(protkey);
        } catch (InvalidKeyException ike) {
            CryptoException failure = new CryptoException(ike);
            // product uses phaseB as it stood on entry; for phaseB 5 it is 6*5 = 30, which is 0
            // mod 2.
            int product = (phaseB + getOne()) * phaseB;

            if (((phaseB + phaseA) * phaseB) % modulus != phaseC) {
                if (((getFive() + getOne()) * getFive()) % modulus != phaseC) {
                    phaseB = getFive();
                    phaseC = 3;
                }
                phaseB = getFive();
                phaseC = 31;
            }

            if (((phaseB + phaseA) * phaseB) % modulus != phaseC) {
                phaseB = 50;
                phaseC = getFive();
            }

            if (product % modulus != phaseC) {
                phaseB = getFive();
                phaseC = 26;
            }

            if (((phaseB + phaseA) * phaseB) % modulus != phaseC) {
                phaseB = 68;
                phaseC = 98;
                if ((phaseB * (phaseA + phaseB)) % modulus != 0) {
                    phaseB = 72;
                    phaseC = 92;
                }
            }
            throw failure;
        }
    }
}
