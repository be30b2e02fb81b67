package ch.zendevik.core.security;

/**
 * Captures the authenticator, alias and callback for its single native a() method.
 */
class FingerprintAuthenticator$1 implements androidx.core.e.b_2.a_2 {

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

    @Override
    public native void a();
}
