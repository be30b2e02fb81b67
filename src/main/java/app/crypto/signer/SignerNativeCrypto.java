package app.crypto.signer;

import android.content.Context;

import java.util.List;

import app.crypto.StringTable;
import app.crypto.ByteArrays3;
import app.crypto.KeyBlob;
import app.crypto.CollectionUtils;
import app.crypto.ByteBlob2;

public class SignerNativeCrypto {
    private static final String TAG = "xxxxxx";

    static {
        System.loadLibrary(StringTable.decode("", '\u00ea', '\u0002'));
    }

    private SignerNativeCrypto() {
    }

    // Implemented in the native library; each takes the masked input combined with the key blob.
    public static native byte[] b03200307(Context ctx, byte[] input);

    public static native byte[] b03200308(Context ctx, byte[] input);

    public static native byte[] b03200309(Context ctx, byte[] input);

    public static native int b03200409(Context ctx, byte[] input);

    // Concatenates the inputs, XORs them with random bytes of the same length and appends those bytes.
    private static final byte[] createXoredArray(byte[]... data) {
        byte[] val = ByteArrays3.concatArrays(data);
        byte[] rand = ByteArrays3.randomBytes(val.length);
        return ByteArrays3.concatArrays(ByteArrays3.xorPadded(val, rand), rand);
    }

    public static byte[] generateAesCryptogram(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] key, byte[] meta, byte[] flags, byte[] counter, byte[] challenge) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200308(ctx, keyBlob.combineWith(createXoredArray(pin, key, meta, flags, counter, challenge)));
        // elapsed time, otherwise unused
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    public static byte[] generateSignature(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] key, List<ByteBlob2> keyData, byte[] message) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200309(ctx, keyBlob.combineWith(createXoredArray(pin, key, getBytesForKeyDataList(keyData), message)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    public static byte[] generateTdesCryptogram(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] key, byte[] meta, byte[] flags, byte[] counter, byte[] challenge) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200307(ctx, keyBlob.combineWith(createXoredArray(pin, key, meta, flags, counter, challenge)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    private static final byte[] getBytesForKeyDataList(List<ByteBlob2> keyData) {
        byte[][] tmp = new byte[keyData.size()][];
        CollectionUtils.forEachIndexed(keyData, (idx, key) -> {
            tmp[idx.intValue()] = key.unwrap();
        });
        return ByteArrays3.concatArrays(tmp);
    }

    public static int keyLength(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] key, List<ByteBlob2> keyData) {
        long t0 = System.currentTimeMillis();
        int result = b03200409(ctx, keyBlob.combineWith(createXoredArray(pin, key, getBytesForKeyDataList(keyData))));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }
}
