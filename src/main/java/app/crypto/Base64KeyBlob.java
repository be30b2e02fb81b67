package app.crypto;

import java.security.Key;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

public class Base64KeyBlob extends KeyBlobBase {
    public static String algorithmName;
    public static String formatPattern;
    private byte[] keyBytes;

    static
    {
        formatPattern = "";
        algorithmName = "";
        algorithmName = StringDecoder.decodeWithOffset(algorithmName, 'J', '_', '\u0002');
        formatPattern = StringDecoder.decode(formatPattern, '\u00ab', '\0');
    }

    public Base64KeyBlob(Key key) {
        super(key);
        keyBytes = key.getEncoded();
    }

    public Base64KeyBlob(Map<String, Object> fields) throws DecompressionException {
        super(fields);

        this.keyBytes = new Base64Codec().decode(
                readBytes(fields, StringDecoder.decodeWithOffset("", '\u00e0', '\u0019', '\0')));
        keySpec = new SecretKeySpec(keyBytes, StringDecoder.decode("", 'K', '\u0001'));
        setProvider(StringDecoder.decode("", 'q', '\u0003'));
    }

    private String encodeKeyBase64() {
        return Base64Codec.encode(keyBytes);
    }

    @Override
    public String describe() {
        return String.format(StringDecoder.decode("", '\u00bb', '\u0002'), encodeKeyBase64());
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    @Override
    public String getTypeName() {
        return StringDecoder.decode("", '\u008e', '\u0004');
    }

    @Override
    public void writeFields(Map<String, Object> map, KeyBlobBase.Version version) {
        if (Version.V2.compareTo(version) >= 0) {
            map.put(StringDecoder.decodeWithOffset("", '\u0096', '\u001d', '\0'), encodeKeyBase64());
        }
    }
}
