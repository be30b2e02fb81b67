package app.crypto;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * The provider used when none is registered under the wanted name: it offers BouncyCastle's services.
 */
public class FallbackProvider extends Provider {

    public FallbackProvider() {
        this(new BouncyCastleProvider());
    }

    private FallbackProvider(Provider services) {
        super(FallbackProvider.class.getSimpleName(), services.getVersionStr(), services.getInfo());
        putAll(services);
    }
}
