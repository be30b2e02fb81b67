/*
 * Meets the same combine contract as a pure-Java combiner, but hands every input to
 * SignerNativeCrypto.generateAesCryptogram. That native call also receives key material produced
 * by a SettingHashGenerator built on the application context. All cryptography happens in the
 * native call, and this class only splits the encrypted key around its final 16-byte block.
 */
package app.crypto;

import android.content.Context;

import app.crypto.signer.SignerNativeCrypto;

public class NativeSignerOperation implements DigestCombiner {
    private static final int blockSize = 16;
    private final SettingHashGenerator storage;
    private final Context context;

    public NativeSignerOperation(Context context) {
        this.context = context;
        // The generator is given the application context rather than the context passed in, while
        // the original context is kept for the native call.
        storage = new SettingHashGenerator(context.getApplicationContext());
    }

    /**
     * Key material is generated afresh on every combine call rather than cached.
     */
    private KeyBlob loadKeyMaterial() {
        return storage.generate();
    }

    @Override
    public byte[] combine(byte[] message, byte[] encryptedKey, byte[] encryptedKeyIv, byte[] encryptedTransportKey,
            byte[] transportKeyIv) {
        // The last block of the encrypted key is passed separately from the rest
        return SignerNativeCrypto.generateAesCryptogram(context, loadKeyMaterial(), transportKeyIv,
                encryptedTransportKey, encryptedKeyIv,
                ByteArrays3.copyRange(encryptedKey, 0, encryptedKey.length - blockSize),
                ByteArrays3.copyRange(encryptedKey, encryptedKey.length - blockSize, blockSize),
                message);
    }
}
