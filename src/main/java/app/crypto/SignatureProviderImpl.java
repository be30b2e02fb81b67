/*
 * Implements SignatureProvider by pairing up parts of a KeyMaterial6 into ByteBlob2 objects. It
 * passes them to SignerNativeCrypto together with a freshly generated KeyBlob, the caller's
 * encryption key and IV, and the Android context. The sign path passes five pairs plus the
 * content, and the keyLength path passes only the first two pairs.
 */
package app.crypto;

import android.content.Context;

import app.crypto.signer.SignerNativeCrypto;

import java.util.Arrays;
import java.util.List;

public class SignatureProviderImpl implements SignatureProvider {

    private final SettingHashGenerator storage;

    private final Context context;

    public SignatureProviderImpl (Context context) {
        this.context = context;
        // The generator is given the application context, while SignerNativeCrypto receives the
        // context exactly as it was passed in.
        this.storage = new SettingHashGenerator(context.getApplicationContext());
    }

    /**
     * Runs on every sign and keyLength call, and the result is not cached between calls.
     */
    private KeyBlob loadKeys() {
        return storage.generate();
    }

    @Override
    public byte[] sign(byte[] content, KeyMaterial6 keyMaterial6, byte[] encryptionKey, byte[] encryptionIv) {
        // Builds five blobs from parts paired in order: 1 with 2, 3 with 4, and so on through 9
        // with 10.
        List<ByteBlob2> byteMaterial = Arrays.asList(
                new ByteBlob2(keyMaterial6.getKeyPart1(), keyMaterial6.getKeyPart2()),
                new ByteBlob2(keyMaterial6.getKeyPart3(), keyMaterial6.getKeyPart4()),
                new ByteBlob2(keyMaterial6.getKeyPart5(), keyMaterial6.getKeyPart6()),
                new ByteBlob2(keyMaterial6.getKeyPart7(), keyMaterial6.getKeyPart8()),
                new ByteBlob2(keyMaterial6.getKeyPart9(), keyMaterial6.getKeyPart10())
        );
        // The IV goes to the native call before the key, the reverse of this method's parameter
        // order.
        return SignerNativeCrypto.generateSignature(context, loadKeys(), encryptionIv, encryptionKey, byteMaterial, content);
    }

    @Override
    public int keyLength(KeyMaterial6 keyMaterial6, byte[] encryptionKey, byte[] encryptionIv) {
        // Uses only parts 1 to 4, as two blobs, unlike the five blobs that sign passes.
        List<ByteBlob2> keyLength = Arrays.asList(
                new ByteBlob2(keyMaterial6.getKeyPart1(), keyMaterial6.getKeyPart2()),
                new ByteBlob2(keyMaterial6.getKeyPart3(), keyMaterial6.getKeyPart4())
        );
        return SignerNativeCrypto.keyLength(context, loadKeys(), encryptionIv, encryptionKey, keyLength);
    }
}
