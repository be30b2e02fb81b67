/*
 * Fingerprint access that gathers its system services in the constructor: KeyguardManager,
 * FingerprintManagerCompat, the private "secrets" preferences, and a map from alias to
 * CancellationSignal. The constructor then calls native a(). startAuthentication hands a
 * CryptoObject to fingerprintManager.authenticate, together with that alias's cached signal and a
 * new AuthCallback. AuthCallback carries the alias, data, store flag, dialog and CryptoCallback
 * for one request, so results reach the caller through that CryptoCallback. The public native
 * methods take key ids, data, dialogs and callbacks, and they share the counters, alias, cipher
 * provider and cache fields.
 */
package ch.zendevik.core.security;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import javax.crypto.Cipher;
import javax.inject.Inject;

import ch.zendevik.core.settings.LocaleSettings;

/**
 * FingerprintAuthenticator provides access to authenticate to the fingerprint reader (if available) to store
 * and retrieve secrets. Authentication callbacks are reported to the passed in callback and dialog.
 */
public class FingerprintAuthenticator {

    private static final String logTag = "e";

    protected Context context;

    private final LocaleSettings sessionManager;
    private int maxAttempts;
    private int attemptCount;
    private int errorCount;
    private boolean useFingerprint;
    private String keyAlias;
    private CipherProvider cipherProvider;
    private KeyguardManager keyguardManager;
    private androidx.core.hardware.fingerprint.FingerprintManagerCompat fingerprintManager;
    private SharedPreferences prefs;

    /**
     * Keyed by alias. ArrayMap.get returns null for an alias with no entry, and that null is what
     * startAuthentication then passes to authenticate as the cancellation signal.
     */
    private androidx.collection.ArrayMap<String, androidx.core.os.CancellationSignal> cipherCache;

    static {
        System.loadLibrary("mfjava");
    }

    @Inject
    public FingerprintAuthenticator(Context context, LocaleSettings sessionManager) {
        this.context = context;
        this.sessionManager = sessionManager;
        keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        fingerprintManager = androidx.core.hardware.fingerprint.FingerprintManagerCompat.from(context);
        // MODE_PRIVATE restricts the "secrets" preferences file to this app.
        prefs = context.getSharedPreferences("secrets", Context.MODE_PRIVATE);
        cipherCache = new androidx.collection.ArrayMap<>(2);
        useFingerprint = false;
        // a() is called only after every field above has been assigned, so anything it reads is
        // already initialised.
        a();
    }

    protected native void a();

    // callback wrapper for fingerprint authentication
    private class AuthCallback extends androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback {

        private String keyAlias;
        private byte[] data;
        /**
         * Holds the storeRequest flag passed in by startAuthentication.
         */
        private boolean retry;
        private boolean pending = false;
        private Dialog dialog;
        private CryptoCallback callback;

        static {
            System.loadLibrary("mfjava");
        }

        private native boolean a(int errorCode);

        AuthCallback(final String alias, final byte[] data, final boolean retry, final Dialog dialog,
                     final CryptoCallback callback) {
            this.keyAlias = alias;
            this.data = data;
            this.retry = retry;
            this.dialog = dialog;
            this.callback = callback;
        }

        /**
         * Per the framework, an error ends the authentication session, so no further callbacks
         * follow it for this request.
         */
        @Override
        public native void onAuthenticationError(final int errorCode, final CharSequence errorMessage);

        @Override
        public native void onAuthenticationSucceeded(final androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result);

        /**
         * Called when a finger was read but not recognised. The sensor keeps listening, so this
         * can fire several times in one session.
         */
        @Override
        public native void onAuthenticationFailed();

        @Override
        public native void onAuthenticationHelp(final int helpCode, final CharSequence helpMessage);
    }

    // construct and start callback for fingerprint authentication
    private void startAuthentication(final androidx.core.hardware.fingerprint.FingerprintManagerCompat.CryptoObject cryptoObject, final String alias,
                                     final byte[] data, final Dialog dialog,
                                     final CryptoCallback callback, final boolean storeRequest) {
        // A new AuthCallback per call keeps request state from being shared between
        // authentications. Flags 0 is the only defined value. new Handler() binds callbacks to the
        // calling thread's Looper, so this throws on a thread without one.
        fingerprintManager.authenticate(cryptoObject, 0, cipherCache.get(alias),
                new AuthCallback(alias, data, storeRequest, dialog, callback), new Handler());
    }

    private native void a(final String title, final Dialog dialog,
                          final CryptoCallback callback, final String message);

    private native boolean a(final Cipher cipher, final String alias, final byte[] data);

    private native void b(final String alias);

    private native boolean h();

    private native boolean i();

    private native boolean j();

    public native void a(final int maxErrors, final int maxAttempts, final int keySize);

    public native void a(final String keyId, final androidx.core.os.CancellationSignal.OnCancelListener listener);

    public native boolean c();

    public native boolean d();

    public native boolean e();

    public native boolean f();

    public native boolean a(final String keyId);

    public native void a(final String keyId, final byte[] data,
                         final Dialog dialog, final CryptoCallback callback);

    public native void a(final String keyId, final Dialog dialog,
                         final CryptoCallback callback);

    public native void b();
}
