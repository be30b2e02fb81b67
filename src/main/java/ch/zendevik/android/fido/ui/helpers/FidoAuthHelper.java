/*
 * Static helper with native overloads of a that take a token, a message with a status, or a user
 * with a token and a payload and return a boolean.
 */
package ch.zendevik.android.fido.ui.helpers;

import ch.zendevik.android.fido.FidoManager;
import ch.zendevik.android.fido.model.FidoEUser;

public class FidoAuthHelper {

    static {
        System.loadLibrary("mfjava");
    }

    private static native FidoManager a();

    public static native void a(String oneClickToken);

    public static native void a(String incomingUAFMessage, String loginStatus);

    public static native boolean a(FidoEUser eUser, String oneClickToken, String payload);

}
