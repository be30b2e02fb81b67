/*
 * Assembles inputs for three native routines. Each public method joins its byte arrays in a fixed
 * order and masks them with a new random array of the same length via createXoredArray. It then
 * merges the result with the key blob through KeyBlob.combineWith and passes that, with the
 * Context, to its native counterpart. The native library is loaded in the static initializer, so
 * it is in place before any public method runs.
 */
package app.cryptogram;

import android.content.Context;

import app.crypto.ByteArrays3;
import app.crypto.KeyBlob;
import app.crypto.StringTable;

public class CryptogramGenerator {
    private static final String TAG = "xxxxxx";

    static {
        // Runs once, at class initialization, so the native methods declared below can be resolved
        // on first use.
        System.loadLibrary(StringTable.decode("", '\u0011', '\0'));
    }

    /**
     * No instances are needed; every entry point is static.
     */
    private CryptogramGenerator() {
    }

    /**
     * Returns the masked bytes followed by the mask itself, so whoever receives the array holds
     * both halves needed to undo the masking. A fresh mask is requested on every call, so the
     * masked half differs between calls with identical inputs.
     */
    private static byte[] createXoredArray(byte[]... arrays) {
        byte[] joinedArrays = ByteArrays3.concatArrays(arrays);
        // The mask is sized to the joined input, so the two operands of xorPadded have equal
        // length.
        byte[] bytesMask = ByteArrays3.randomBytes(joinedArrays.length);
        byte[] xorBytes = ByteArrays3.xorPadded(joinedArrays, bytesMask);
        return ByteArrays3.concatArrays(xorBytes, bytesMask);
    }


    /**
     * The six fields are joined in the listed order with no separators or length prefixes, unlike
     * in generateSignature and keyLength.
     */
    public static byte[] generateCryptogram(
            Context context,
            KeyBlob keyBlob,
            byte[] cryptogramVersion,
            byte[] pan,
            byte[] date,
            byte[] additional,
            byte[] atc,
            byte[] unpredictableNumber) {
        long startTime = System.currentTimeMillis();
        byte[] cryptogram = b03200303(context,
                keyBlob.combineWith(
                        createXoredArray(
                                cryptogramVersion,
                                pan,
                                date,
                                additional,
                                atc,
                                unpredictableNumber
                        )
                )
        );
        // elapsed time is computed but not used
        (new Object[1])[0] = System.currentTimeMillis() - startTime;
        return cryptogram;
    }

    /**
     * terminalData is the only field given an explicit length, encoded by ByteArrays3.intsToBytes
     * and placed just before it. Because of that length read, a null terminalData throws
     * NullPointerException before any masking happens.
     */
    public static byte[] generateSignature(
                Context context,
                KeyBlob keyBlob,
                byte[] cryptogramVersion,
                byte[] pan,
                byte[] terminalVer,
                byte[] terminalData,
                byte[] terminalParams,
                byte[] mcc) {
        long startTime = System.currentTimeMillis();
        byte[] result = b03200304(context,
                keyBlob.combineWith(
                        createXoredArray(
                                cryptogramVersion,
                                pan,
                                terminalVer,
                                ByteArrays3.intsToBytes(terminalData.length),
                                terminalData,
                                terminalParams,
                                mcc
                        )
                )
        );
        // elapsed time is computed but not used
        (new Object[1])[0] = System.currentTimeMillis() - startTime;

        return result;
    }

    /**
     * Uses the same layout as generateSignature without the trailing mcc field, and returns the
     * int produced by the native call instead of a byte array.
     */
    public static int keyLength(Context context,
                                KeyBlob keyBlob,
                                byte[] cryptogramVersion,
                                byte[] pan,
                                byte[] terminalVer,
                                byte[] terminalData,
                                byte[] terminalParams
    ) {
        long startTime = System.currentTimeMillis();
        int keyLength = b03200305(context,
                keyBlob.combineWith(
                        createXoredArray(
                                cryptogramVersion,
                                pan,
                                terminalVer,
                                ByteArrays3.intsToBytes(terminalData.length),
                                terminalData,
                                terminalParams)
                )
        );
        // elapsed time is computed but not used
        (new Object[1])[0] = System.currentTimeMillis() - startTime;

        return keyLength;
    }

    /**
     * Each native method receives the combined key-blob and masked array built by its public
     * wrapper above.
     */
    public static native byte[] b03200303(Context context, byte[] maskedArray);

    public static native byte[] b03200304(Context context, byte[] maskedArray);

    public static native int b03200305(Context context, byte[] maskedArray);

}
