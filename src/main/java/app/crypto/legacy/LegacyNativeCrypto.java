package app.crypto.legacy;

import android.content.Context;

import java.util.List;

import app.crypto.EncryptedData;
import app.crypto.StringTable;
import app.crypto.ByteArrays3;
import app.crypto.KeyBlob;

public class LegacyNativeCrypto {
    private static final String TAG = "xxxxxx";

    static {
        System.loadLibrary(StringTable.decode("", '!', '\u0001'));
    }

    // Implemented in the native library; each takes the masked input combined with the key blob.
    public static native byte[] b03200340(Context ctx, byte[] input);

    public static native byte[] b03200403(Context ctx, byte[] input);

    public static native byte[] b03200430(Context ctx, byte[] input);

    public static native byte[] b03200440(Context ctx, byte[] input);

    public static native byte[] b03400340(Context ctx, byte[] input);

    public static native byte[] b03400440(Context ctx, byte[] input);

    public static native byte[][] b04200340(Context ctx, byte[] input);

    public static synchronized byte[] computeChallengeResponse(Context ctx, KeyBlob keyBlob, byte[] challenge, byte[] pin, byte[] data) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03400340(ctx, keyBlob.combineWith(createXoredArray(challenge, pin, data)));
        // elapsed time, otherwise unused
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    // Concatenates the inputs, XORs them with random bytes of the same length and appends those bytes.
    private static byte[] createXoredArray(byte[]... data) {
        byte[] val = ByteArrays3.concatArrays(data);
        byte[] rand = ByteArrays3.randomBytes(val.length);
        return ByteArrays3.concatArrays(ByteArrays3.xorPadded(val, rand), rand);
    }

    public static synchronized int decipherCounter(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] counter) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03400440(ctx, keyBlob.combineWith(createXoredArray(pin, counter)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return ByteArrays3.toInt(result);
    }

    public static synchronized byte[] decryptData(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] challenge, byte[] intermediateKey, byte[] data, byte[] counter) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200340(ctx, keyBlob.combineWith(createXoredArray(pin, challenge, intermediateKey, counter, data)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    public static synchronized byte[][] decryptData(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] challenge, List<EncryptedData> data) {
        long t0 = System.currentTimeMillis();
        byte[][] result = b04200340(ctx, keyBlob.combineWith(createXoredArray(pin, challenge, getBytesForEncryptedDataList(data))));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    private static byte[] getBytesForEncryptedDataList(List<EncryptedData> data) {
        byte[][] arrays = new byte[data.size()][];
        for (int i = 0; i < data.size(); i++) {
            arrays[i] = data.get(i).unwrap();
        }
        return ByteArrays3.concatArrays(arrays);
    }

    public static synchronized byte[] incrementCounter(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] counter) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200440(ctx, keyBlob.combineWith(createXoredArray(pin, counter)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    public static synchronized byte[] transcipherSecret(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] transcipherKey, byte[] challenge) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200403(ctx, keyBlob.combineWith(createXoredArray(pin, transcipherKey, challenge)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }

    public static synchronized byte[] transcipherWalletKey(Context ctx, KeyBlob keyBlob, byte[] pin, byte[] transcipherKey, byte[] walletPubKey, byte[] walletPrivKeyEnc) {
        long t0 = System.currentTimeMillis();
        byte[] result = b03200430(ctx, keyBlob.combineWith(createXoredArray(pin, transcipherKey, walletPubKey, walletPrivKeyEnc)));
        (new Object[1])[0] = System.currentTimeMillis() - t0;
        return result;
    }
}
