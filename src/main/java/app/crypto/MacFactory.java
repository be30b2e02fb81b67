package app.crypto;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Mac;

public class MacFactory {
    public static String emptyA = "";
    public static String emptyB = "";
    public static String emptyC = "";

    static {
        emptyA = StringTable.decodeChars(emptyA, 'Ã', '\u0001');
        emptyB = StringTable.decodeChars(emptyB, 'E', '\u0003');
        emptyC = StringTable.decode(emptyC, '®', 'ç', '\u0003');
    }

    public static Mac createMac(String algorithm, String provider)
            throws DecompressionException {
        try {
            return provider == null ? Mac.getInstance(algorithm)
                    : Mac.getInstance(algorithm, provider);
        } catch (NoSuchAlgorithmException e) {
            throw new DecompressionException(
                    StringTable.decodeChars("", '³', '\u0005') + algorithm, e);
        } catch (NoSuchProviderException e) {
            throw new DecompressionException(
                    StringTable.decodeChars("", 'k', '\u0004')
                            + algorithm
                            + StringTable.decode("", 'æ', 'Ë', '\0')
                            + provider,
                    e
            );
        }
    }

    public static Mac createMac(String algorithm) throws DecompressionException {
        return createMac(algorithm, (String) null);
    }

    public static Mac createMac(String algorithm, Key key)
            throws DecompressionException {
        return createMac(algorithm, key, (String) null);
    }

    public static Mac createMac(String algorithm, Key key, String provider)
            throws DecompressionException {
        Mac mac = createMac(algorithm, provider);
        initMac(mac, key);
        return mac;
    }

    public static void initMac(Mac mac, Key key) throws CodecFormatException {
        try {
            mac.init(key);
        } catch (InvalidKeyException e) {
            throw new CodecFormatException(
                    StringTable.decode("", '\u0086', 'æ', '\0') + mac.getAlgorithm(), e
            );
        }
    }
}
