/*
 * Singleton that keeps four maps from integer ids to ResultCallback objects and an injected
 * FidoErrorReporter. Its constructor first runs member injection and then native setup. The five
 * public native methods each take an id and a FutureCallback and return a boolean. A private
 * native method additionally takes a key string and a map.
 */
package ch.zendevik.android.fido.service;

import ch.zendevik.android.App;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Redeems Tokens. */
@Singleton
public class TokenRedeemer {

    /**
     * Four reasons; each RedeemException carries exactly one of them.
     */
    public enum CancelReason {
        LOGOUT,
        USER_CANCELED_REDEEM_TOKEN,
        DISABLE_PASSWORD_WAIVER,
        REDEEM_TOKEN_ERROR
    }

    /**
     * A non-static inner class, so each instance needs an enclosing TokenRedeemer to be created.
     */
    public class RedeemException extends Exception {
        private CancelReason reason;

        static {
            System.loadLibrary("mfjava");
        }

        /**
         * Passes no message to Exception, so getMessage returns null; only the reason is kept.
         */
        RedeemException(CancelReason reason) {
            this.reason = reason;
        }

        public native CancelReason a();
    }

    /**
     * Package-private callback type whose method may throw RedeemException.
     */
    interface ResultCallback {
        void a(FutureCallback parameters) throws RedeemException;
    }

    private static final String TAG = "p";
    /**
     * Keyed by Integer, matching the int callbackId taken by the native methods.
     */
    private Map<Integer, ResultCallback> cancelCallbacks;
    private Map<Integer, ResultCallback> errorCallbacks;
    private Map<Integer, ResultCallback> logoutCallbacks;
    private Map<Integer, ResultCallback> waiverCallbacks;
    @Inject FidoErrorReporter store;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public TokenRedeemer() {
        // Injection comes before the native a(), so store is already set when that setup runs.
        App.getInstance().getAppComponent().injectTokenRedeemer(this);
        this.a();
    }

    private native void a();

    private native boolean a(int callbackId, String key, FutureCallback parameters, Map callbacks);

    public native boolean a(int callbackId, FutureCallback parameters);

    public native boolean b(int callbackId, FutureCallback parameters);

    public native boolean c(int callbackId, FutureCallback parameters);

    public native boolean d(int callbackId, FutureCallback parameters);

    public native boolean e(int callbackId, FutureCallback parameters);
}
