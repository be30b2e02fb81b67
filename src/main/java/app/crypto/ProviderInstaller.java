package app.crypto;

import java.security.Provider;
import java.security.Security;

public class ProviderInstaller {
    private static String DECODED_TEXT = "";

    static {
        DECODED_TEXT = StringTable.decode(DECODED_TEXT, '7', '\u0002');
    }

    // Registers the security provider unless an instance of its class is already registered
    public static boolean ensureProviderInstalled() {
        try {
            Class<?> providerClass = Class.forName(StringTable.decodeKeyed("", '9', '\u007f', '\u0002'));
            Provider[] providers = Security.getProviders();
            for (Provider provider : providers) {
                if (providerClass.isInstance(provider)) {
                    return true;
                }
            }
            Security.addProvider((Provider) providerClass.newInstance());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
