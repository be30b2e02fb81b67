package app.crypto;

import java.security.Provider;

/**
 * Base of the factories of JCA services: holds the provider they are taken from.
 */
public class JcaServiceFactory {
    protected final Provider provider;

    public JcaServiceFactory(Provider provider) {
        this.provider = provider;
    }
}
