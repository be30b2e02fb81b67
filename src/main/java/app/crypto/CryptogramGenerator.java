package app.crypto;

import android.content.Context;

public class CryptogramGenerator implements DigestCombiner {

    private final Context context;
    private final SettingHashGenerator keyProvider;
    private static final int BLOCK_SIZE = 16;

    public CryptogramGenerator(Context context) {
        this.context = context;
        this.keyProvider = new SettingHashGenerator(context.getApplicationContext());
    }

    private KeyBlob getCryptoKey() {
        return keyProvider.generate();
    }


    @Override
    public byte[] combine(byte[] data1, byte[] data2, byte[] labelBytes, byte[] keyBytes1, byte[] keyBytes2) {
        KeyBlob cryptoKey = getCryptoKey();
        byte[] encrypted = ByteArrays3.copyRange(data2, 0, data2.length - BLOCK_SIZE);
        byte[] tag = ByteArrays3.copyRange(data2, data2.length - BLOCK_SIZE, BLOCK_SIZE);

        return app.cryptogram.CryptogramGenerator.generateCryptogram(
                context,
                cryptoKey,
                keyBytes2,
                keyBytes1,
                labelBytes,
                encrypted,
                tag,
                data1
        );
    }
}
