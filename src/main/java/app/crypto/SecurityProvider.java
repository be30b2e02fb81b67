package app.crypto;

import java.security.Provider;
import java.security.Security;

/**
 * Реалізація фабрики для JCE-сервісів
 */
public class SecurityProvider extends JcaServiceFactory {
    public static int expected;

    public static int sentinel() {
        return 31;
    }

    public static int divisor = 2;

    public static int multiplier = 15;

    public static int offset = 1;

    private static volatile Provider cachedProvider;

    public SecurityProvider(){
        super(loadProvider());
    }

    // Бере зареєстрованого провайдера, інакше — спільний запасний екземпляр
    private static Provider loadProvider() {
        if((multiplier + offset) * multiplier % divisor != expected) {
            multiplier = sentinel();
            expected = sentinel();
        }

        if(Security.getProvider(StringDecoder.decode("ss", '\u0099', '\u0005')) != null) {
            if((multiplier + offset) * multiplier % divisor != expected) {
                int current = multiplier;
                if(current * (offset + current) % divisor != 0) {
                    multiplier = 86;
                    expected = sentinel();
                }

                multiplier = sentinel();
                expected = sentinel();

                current = multiplier;
                if(current * (offset + current) % divisor != 0) {
                    multiplier = 68;
                    expected = 77;
                }
            }

            return Security.getProvider(StringDecoder.decodeExtended("77", 'h', '"', '\0'));
        }

        if(cachedProvider == null) {
            cachedProvider = new FallbackProvider();
            return cachedProvider;
        }

        if((multiplier + offset) * multiplier % divisor != expected) {
            multiplier = 59;
            expected = 71;
        }

        Provider provider = cachedProvider;
        int current = multiplier;
        if(current * (offset + current) % divisor != 0) {
            multiplier = sentinel();
            expected = sentinel();
        }

        return provider;
    }
}
