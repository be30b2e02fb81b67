package app.crypto;

import android.content.Context;

import app.crypto.signer.SignerNativeCrypto;

/**
 * Builds a TDES cryptogram. The second input is split into a left key part
 * (all but the last 16 bytes) and a right key part (the last 16 bytes).
 */
public class TdesCryptogramCombiner implements DigestCombiner {

    private static final int BLOCK_SIZE = 16;
    private final SettingHashGenerator secureStore;
    private final Context context;

    public TdesCryptogramCombiner(Context context) {
        this.context = context;
        this.secureStore = new SettingHashGenerator(context.getApplicationContext());
    }


    private KeyBlob fetchKeyHolder() {
        return secureStore.generate();
    }

    @Override
    public byte[] combine(byte[] pan, byte[] cardDeviceInfo, byte[] expiryDate, byte[] cardReferenceId, byte[] algorithmIndicator)
    {

        KeyBlob keyHolder = fetchKeyHolder();

        byte[] keyLeft = ByteArrays3.copyRange(cardDeviceInfo, 0, cardDeviceInfo.length-BLOCK_SIZE);
        byte[] keyRight = ByteArrays3.copyRange(cardDeviceInfo, cardDeviceInfo.length-BLOCK_SIZE, BLOCK_SIZE);

        return SignerNativeCrypto.generateTdesCryptogram(context, keyHolder, algorithmIndicator, cardReferenceId, expiryDate, keyLeft, keyRight,pan);
    }

}
