package app.crypto;

// Stores and loads key pairs through KeyStorage
public class CryptoExchange implements PricingSettings {

    // key storage
    private final KeyStorage crypto;

    // strings decoded at class load
    private static String decodedEntry = "";

    public static String decodedTag = "";

    public static String decodedText = "";

    public static String decodedMarker = "";

    public static String decodedLabel = "";

    // simple class name
    private static final String simpleName;

    // static initialization - decode strings
    static {
        decodedEntry = StringTable.decode(decodedEntry, '\u000b', '(', '\u0000');
        decodedTag = StringTable.decode(decodedTag, '\u00cd', '\u0002');
        decodedText = StringTable.decode(decodedText, '\u00ba', '\u0004');
        decodedMarker = StringTable.decode(decodedMarker, 'n', '<', '\u0003');
        decodedLabel = StringTable.decode(decodedLabel, '<', '\u00b8', '\u0001');
        simpleName = CryptoExchange.class.getSimpleName();
    }

    // constructor
    public CryptoExchange(KeyStorage crypto) {
        this.crypto = crypto;
    }

    // checks if storage is locked
    @Override
    public Boolean isSupported() {
        return this.crypto.isLocked();
    }

    // builds a key pair from stored keys
    @Override
    public ByteKeyPair generateKeyPair() {

        ByteKeyPair keyPair = new ByteKeyPair(this.crypto.loadKey(
                StringTable.decode("", '\u00bb', '\r', '\u0001')).orElse(ByteArrays3.EMPTY),
                this.crypto.loadKey(StringTable.decode("",
                        'T', '\u0001')).orElse(ByteArrays3.EMPTY));

        Object[] _params = new Object[] { HexCodec.toHex(keyPair.getFirstBytes()),
                HexCodec.toHex(keyPair.getSecondBytes()) };

        return keyPair;

    }

    // stores a key pair
    @Override
    public Boolean verifyKeyPair(ByteKeyPair keyPair) {

        Object[] _params = new Object[] { HexCodec.toHex(keyPair.getFirstBytes()),
                HexCodec.toHex(keyPair.getSecondBytes()) };

        return this.crypto.storeKey(StringTable.decode("", 'Q', '\u00b7',
                '\u0003'), keyPair.getFirstBytes())
                && this.crypto.storeKey(StringTable.decode("", '\u0005', '\u0004'),
                keyPair.getSecondBytes());

    }

    // stores a ticket
    @Override
    public Boolean verifyTicket(KeyMaterial2 keyMaterial) {

        Object[] _params = new Object[] { HexCodec.toHex(keyMaterial.getFirst()),
                HexCodec.toHex(keyMaterial.getSecond()) };

        return this.crypto.storeKey(StringTable.decode("", '\u00e6', '\u0003'), keyMaterial.getFirst())
                && this.crypto.storeKey(StringTable.decode("", '\f', '\u00d7', '\u0002'),
                keyMaterial.getSecond());
    }

    // creates a ticket from stored keys
    @Override
    public KeyMaterial2 createTicket() {

        KeyMaterial2 keyMaterial = new KeyMaterial2(this.crypto.loadKey(StringTable.decode("",
                '\u009d', '\u0002')).orElse(ByteArrays3.EMPTY), this.crypto.loadKey(
                StringTable.decode("", '\u00a3', '\u0005')).orElse(ByteArrays3.EMPTY));

        Object[] _params = new Object[] { HexCodec.toHex(keyMaterial.getFirst()),
                HexCodec.toHex(keyMaterial.getSecond()) };

        return keyMaterial;
    }
}
