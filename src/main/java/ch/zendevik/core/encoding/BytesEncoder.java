package ch.zendevik.core.encoding;

import android.util.Base64;

/**
 * Turns bytes into Base64 text for keys and preferences, and back.
 */
public final class BytesEncoder {

    private BytesEncoder() {
    }

    public static String encode(final byte[] data) {
        return encode(data, false);
    }

    /**
     * @param lineBreaks whether the text is broken into lines of 76 characters
     */
    public static String encode(final byte[] data, final boolean lineBreaks) {
        return Base64.encodeToString(data, lineBreaks ? Base64.DEFAULT : Base64.NO_WRAP);
    }

    /**
     * Returns null for null text.
     */
    public static byte[] decode(final String text) {
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }
}
