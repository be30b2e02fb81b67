package app.crypto;

import javax.crypto.spec.SecretKeySpec;

public class SymmetricKey extends SecretKeySpec {
    public static String defaultLabel = StringTable.decodeShort("", 'G', '\u0002');

    /**
     * @param keyBytes the bytes of the key
     */
    public SymmetricKey(byte[] keyBytes) {
        super(keyBytes, StringTable.decodeShort("", 'M', '\u0001'));
    }

    @Override
    public String toString() {
        return ByteUtils.describe(getEncoded().length)
                + StringTable.decode("", '\u0083', '\u00b0', '\u0002')
                + StringTable.decode("", '\f', '\u00c0', '\u0001')
                + StringTable.decodeShort("", 's', '\u0001');
    }
}
