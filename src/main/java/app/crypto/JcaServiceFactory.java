package app.crypto;

import java.security.Provider;

public abstract class JcaServiceFactory {

    public JcaServiceFactory(Provider arg0) {
    }

    protected JcaServiceFactory() {
    }
}
