package app.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Gets a JCA cipher by its transformation, from the named provider or, where none is named, the platform's.
 */
public final class CipherFactory {

    private CipherFactory() {
    }

    public static Cipher create(String transformation, String provider) throws DecompressionException {
        try {
            return provider == null ? Cipher.getInstance(transformation) : Cipher.getInstance(transformation, provider);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new DecompressionException(e.toString(), e);
        } catch (NoSuchProviderException e) {
            throw new DecompressionException("Unable to get a Cipher implementation of " + transformation
                    + " using provider " + provider, e);
        }
    }
}
