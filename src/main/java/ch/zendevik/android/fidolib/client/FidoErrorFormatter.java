/*
 * Builds a string from a FidoException, a header, an operation and a protocol context; the work
 * happens in native code.
 */
package ch.zendevik.android.fidolib.client;

import ch.zendevik.android.fidolib.client.models.FidoHeader;

public final class FidoErrorFormatter {
    static {
        System.loadLibrary("mfjava");
    }

    public static native String a(final FidoException exception, final FidoHeader header, final String op, final String protocolCtx);
}
