/*
 * Signs and verifies data by passing both calls to CryptogramGenerator. Each call gets a KeyBlob
 * from SettingHashGenerator, the MAC bytes, and the key bytes split into a leading part and a
 * trailing 16-byte block. Both methods split the key the same way, so they stay consistent.
 */
package app.crypto;

import android.content.Context;

import app.cryptogram.CryptogramGenerator;

public class CryptoService2 implements SignatureScheme {

    /**
     * Size of the trailing key block that is split off the key bytes.
     */
    private static final int BLOCK_SIZE = 16;
    private final Context context;
    private final SettingHashGenerator helper;

    public CryptoService2(final Context context) {
        this.context = context;
        this.helper = new SettingHashGenerator(context.getApplicationContext());
    }

    /**
     * Asks the helper for a KeyBlob on every call, so each signature or verification gets its own
     * session.
     */
    private KeyBlob createSession() {
        return helper.generate();
    }

    @Override
    public byte[] generateSignature(final byte[] data, final KeyMaterial7 result,
        final byte[] transactionId, final byte[] lastPin) {
        // Key bytes of 48 bytes split into bytes 0 to 31 and bytes 32 to 47. Key bytes shorter
        // than 16 give a negative length.
        return CryptogramGenerator.generateSignature(context, createSession(), lastPin, transactionId,
            result.getMacBytes(),
            ByteArrays3.copyRange(result.getKeyBytes(), 0, result.getKeyBytes().length - BLOCK_SIZE),
            ByteArrays3.copyRange(result.getKeyBytes(),
                result.getKeyBytes().length - BLOCK_SIZE, BLOCK_SIZE), data);
    }

    @Override
    public int verifySignature(final KeyMaterial7 result, final byte[] transactionId,
        final byte[] value) {
         // The verification result is the int that CryptogramGenerator.keyLength returns, and the
         // key is split as in generateSignature.
         return CryptogramGenerator.keyLength(context, createSession(), value,
            transactionId, result.getMacBytes(),
            ByteArrays3.copyRange(result.getKeyBytes(), 0, result.getKeyBytes().length - BLOCK_SIZE),
            ByteArrays3.copyRange(result.getKeyBytes(),
                result.getKeyBytes().length - BLOCK_SIZE, BLOCK_SIZE));
    }

}
