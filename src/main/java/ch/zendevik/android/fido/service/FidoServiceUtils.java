package ch.zendevik.android.fido.service;

import ch.zendevik.android.fido.model.FidoEUser;
import ch.zendevik.android.fidolib.client.ClientData;

import java.util.List;

public class FidoServiceUtils {
    private static final String TAG = "k";

    static {
        System.loadLibrary("mfjava");
    }

    /**
     * All members are static, and this class creates no instance of itself.
     */
    public static native void clearCache();

    public static native String hashValue(String key);

    public static native String currentSessionId();

    private static native String deviceId(FidoEUser eUser);

    private static native String eUserKey(FidoEUser eUser);

    /**
     * Takes a raw List, like buildClientSession, so the element type is unchecked at compile time.
     */
    private static native String joinIds(List eUsers);

    /**
     * Check if error is within a tolerated exception
     * @param throwable
     * @param oid
     * @param description
     * @return
     */
    public static native boolean isRetryable(Throwable throwable, String oid, String description);

    /**
     * Creates a client session object for the given eUser.
     * @param eUser
     * @param eUsers
     */
    public static native ClientData buildClientSession(FidoEUser eUser, List eUsers);

    public static native void setService(FidoService fidoService);

}
