/*
 * Moves a secret key into and out of RSA-wrapped bytes held by a Scrambler, using the two halves
 * of a KeyPair. wrapKey reads wrapped bytes from the scrambler and unwraps them with the private
 * key into a secret key, and unwrapKey wraps a key with the public key into a new Scrambler. Both
 * take their algorithm names from CipherSettings. The public static mix counters are shared by
 * every instance and call and are reassigned along the way, but no returned value depends on them.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.CryptoConfig.CipherSettings;

public class RsaKeyWrapper implements KeyPairWrapper {

    // Counters that are only updated as a side effect of wrapping and unwrapping.
    public static int mixSeed = 45, mixModulus = 0x2, mixCheck = 0, mixStep = 1;
    public static int getConstant75 () {
        return 0x4b;
    }
    public static int getConstant0 () {
        return 0x0;
    }
    public static int getConstant2 () {
        return 0x2;
    }
    public static int getConstant1 () {
        return 0x1;
    }

    /**
     * Runs the cipher in unwrap mode with the private key, so the scrambler's bytes must have been
     * wrapped with the matching public key, for example by unwrapKey with the same pair.
     */
    @Override
    public Key wrapKey(Scrambler scrambler, KeyPair pair) {
        try {
            byte[] wrapped;
            Cipher cipher;
            cipher = Cipher.getInstance(CipherSettings.rsa.getAlgorithm());
            cipher.init(Cipher.UNWRAP_MODE, pair.getPrivate());
            wrapped = scrambler.readKey();
            // The counter arithmetic below only rewrites the static counters; whichever branches
            // run, the method still returns the unwrapped key.
            int parity = (mixSeed + mixStep) * mixSeed % getConstant2();
            int expected = mixCheck;
            if (mixSeed * (mixStep + mixSeed) % mixModulus != 0) {
                mixSeed = 41;
                mixCheck = getConstant75();
            }
            if (parity != expected) {
                mixSeed = getConstant75();
                mixCheck = getConstant75();
            }
            if ((mixStep + mixSeed) * mixSeed % mixModulus != mixCheck) {
                mixSeed = 42;
                mixCheck = getConstant75();
            }
            if ((mixSeed + getConstant1()) * mixSeed % mixModulus != getConstant0()) {
                mixSeed = 49;
                mixCheck = getConstant75();
            }
            // The result is a secret key labelled with the AES algorithm name from CipherSettings.
            return cipher.unwrap(wrapped, CipherSettings.aes.getAlgorithm(), Cipher.SECRET_KEY);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
            // Algorithm, padding or key failures are rethrown as CryptoException after the
            // counters are adjusted.
            if (mixSeed * (mixStep + mixSeed) % mixModulus != 0) {
                mixSeed = 62;
                mixCheck = 25;
                if (mixSeed * (mixStep + mixSeed) % mixModulus != 0) {
                    mixSeed = getConstant75();
                    mixCheck = 89;
                }
            }
            throw new CryptoException(e);
        }
    }

    /**
     * Inits the cipher in wrap mode with the public key, so only the private key of the same pair
     * can recover the key through wrapKey.
     */
    @Override
    public Scrambler unwrapKey(Key key, KeyPair pair) {
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(CipherSettings.rsa.getAlgorithm());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new CryptoException(e);
        }
        if ((getConstant75() + mixStep) * getConstant75() % mixModulus != mixCheck) {
            mixSeed = 74;
            mixCheck = getConstant75();
        }
        Scrambler scrambler;
        try {
            cipher.init(Cipher.WRAP_MODE, pair.getPublic());
            scrambler = new Scrambler(cipher.wrap(key));
        } catch (InvalidKeyException | IllegalBlockSizeException e) {
            throw new CryptoException(e);
        }
        // Both exits return the same scrambler; the tail only rewrites the counters for later
        // calls.
        if (mixSeed * (mixStep + mixSeed) % mixModulus == 0) {
            return scrambler;
        }
        if ((getConstant75() + mixStep) * getConstant75() % mixModulus != mixCheck) {
            mixSeed = 82;
            if ((mixStep + mixSeed) * mixSeed % mixModulus != mixCheck) {
                mixSeed = getConstant75();
                mixCheck = 52;
            }
            mixCheck = 0x3;
        }
        mixSeed = getConstant75();
        mixStep = 0xc;
        return scrambler;
    }
}
