/*
 * Cancellation listener whose final fields are set once in the constructor. The native onCancel
 * therefore always sees the authenticator, alias and callback that were given at construction.
 */
package ch.zendevik.core.security;

/**
 * Captures the authenticator, alias and callback for its single native onCancel() method.
 */
class FingerprintAuthenticator$1 implements androidx.core.os.CancellationSignal.OnCancelListener {

    final FingerprintAuthenticator authenticator;
    final String keyAlias;
    final CryptoCallback callback;

    static {
        System.loadLibrary("mfjava");
    }

    FingerprintAuthenticator$1(final FingerprintAuthenticator authenticator,
                               final String keyAlias, final CryptoCallback cryptoCallback) {
        this.authenticator = authenticator;
        this.keyAlias = keyAlias;
        this.callback = cryptoCallback;
    }

    /**
     * Invoked by androidx CancellationSignal when cancel() is called on a signal this listener is
     * registered with.
     */
    @Override
    public native void onCancel();
}
