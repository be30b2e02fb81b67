/*
 * Two static native conversions, one from byte[] to String and one from String to byte[].
 * FidoAsmRequestHandler passes the latter base64 transaction content and builds text from the
 * returned bytes.
 */
package ch.zendevik.android.fidolib;

public class FidoCodec {
    static {
        System.loadLibrary("mfjava");
    }

    public static native String a(byte[] bytes);

    public static native byte[] a(String input);
}
