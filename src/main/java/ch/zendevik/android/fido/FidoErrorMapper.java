/*
 * Static native helpers map a Throwable, optionally with a FidoEUser, to a StatusMessage or a
 * String, and test an int code.
 */
package ch.zendevik.android.fido;

import ch.zendevik.android.elibrary.login.model.StatusMessage;
import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fido.service.FidoServiceException;

public final class FidoErrorMapper {
    static {
        System.loadLibrary("mfjava");
    }

    public static native StatusMessage a(Throwable throwable, FidoEUser user);

    public static native String a(Throwable throwable);

    /**
     * Private, so outside this class an argument typed FidoServiceException resolves to the public
     * a(Throwable).
     */
    private static native void a(FidoServiceException e);

    public static native boolean a(int errorCode);
}
