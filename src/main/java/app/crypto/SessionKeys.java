package app.crypto;

import com.dramevik.common.ValueSupplier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bouncycastle.util.encoders.Hex;

public class SessionKeys {

    private static final int BLOCK_SIZE = 8;

    private final byte[] sessionKey;
    private final CryptoHandshake session;
    private final byte[] macKey;
    private CryptoHandshake.PackedResult cachedResult;

    /* ---------------------------------------------------------------------- */
    /*  PUBLIC ENTRY POINT                                                     */
    /* ---------------------------------------------------------------------- */

    public static SessionKeys open(DeltaProxy proxy,
                                   SessionPlan plan) throws Throwable {

        Method keyDataMethod = SessionKeys.class
                .getDeclaredMethod(NameCodec.decodeName("", 'H',
                '+', '\u0003'), DeltaProxy.class);
        Object keyData;
        try {
            keyData = keyDataMethod.invoke(null, new Object[]{proxy});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] secretA = (byte[]) keyData;
        byte[] secretB = plan.authSeed.getEncoded();
        Method deriveMethod = SessionKeys.class
                .getDeclaredMethod(NameCodec.decodeShortName("",
                '\u001b', '\u0002'), DeltaProxy.class, byte[].class);
        Object derived;
        try {
            derived = deriveMethod.invoke(null, new Object[]{proxy, secretB});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] buffer = (byte[]) derived;

        CryptoHandshake pkiSession = new CryptoHandshake(
                plan.authSeed,
                plan.signatures,
                proxy,
                secretA,
                buffer,
                plan.digestResult);

        return new SessionKeys(secretA, pkiSession, buffer);
    }

    /* ---------------------------------------------------------------------- */
    /*  CONSTRUCTOR / SESSION VALUES                                           */
    /* ---------------------------------------------------------------------- */

    private SessionKeys(byte[] sessionKey,
                        CryptoHandshake session,
                        byte[] macKey) {

        this.sessionKey = sessionKey;
        this.session    = session;
        this.macKey     = macKey;
    }

    /* ---------------------------------------------------------------------- */
    /*  MISC. ACCESSORS                                                        */
    /* ---------------------------------------------------------------------- */

    public byte[] getSessionKey() {
        return sessionKey;
    }

    public byte[] zeroBlock() {
        return new byte[BLOCK_SIZE];
    }

    /* ---------------------------------------------------------------------- */
    /*  CACHED RESULT ACCESSOR (one call per instance)                         */
    /* ---------------------------------------------------------------------- */

    // Looked up by name through reflection.
    private CryptoHandshake.PackedResult bк043Aккккк043A() throws Throwable {
        if (cachedResult == null) {
            CryptoHandshake session = this.session;
            Method packMethod = CryptoHandshake.class
                    .getMethod(NameCodec.decodeName("",
                    'g', '*', '\u0002'));
            Object packed;
            try {
                packed = packMethod.invoke(session, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            cachedResult = (CryptoHandshake.PackedResult) packed;
        }
        return cachedResult;
    }

    /* ---------------------------------------------------------------------- */
    /*  DERIVED KEYS                                                           */
    /* ---------------------------------------------------------------------- */

    public byte[] getCipherKey() throws Throwable {
        Method resultMethod = SessionKeys.class
                .getDeclaredMethod(NameCodec.decodeShortName("", '\u00fc',
                '\u0001'));
        Object result;
        try {
            result = resultMethod.invoke(this, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return ((CryptoHandshake.PackedResult) result).cipherKey;
    }

    public byte[] getVerifyKey() throws Throwable {
        Method resultMethod = SessionKeys.class
                .getDeclaredMethod(NameCodec.decodeShortName("", '`',
                '\u0004'));
        Object result;
        try {
            result = resultMethod.invoke(this, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return ((CryptoHandshake.PackedResult) result).verifyKey;
    }

    public byte[] getMacKey() {
        return macKey;
    }

    /* ---------------------------------------------------------------------- */
    /*  HELPERS                                                                */
    /* ---------------------------------------------------------------------- */

    // Looked up by name through reflection.
    private static byte[] bккккккк043A(DeltaProxy proxy) throws Throwable {
        Codec codec = Codec.defaultCodec;
        Method dataMethod = DeltaProxy.class
                .getMethod(NameCodec.decodeName("", 'r', '"', '\u0003'),
                DataSelector.class);
        Object data;
        try {
            data = dataMethod.invoke(proxy, new Object[]{codec});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) ((Result) data)
                .getOrThrow(TextCodec.decodeText("",
                '\u00df', '\u00e7', '\u0002'));
    }

    // Looked up by name through reflection.
    private static byte[] b043Aкккккк043A(DeltaProxy proxy, byte[] seed) throws Throwable {
        KeyQuery query = KeyQuery.INSTANCE;
        Method dataMethod = DeltaProxy.class
                .getMethod(NameCodec.decodeName("",
                '\u001d', '\u00e5', '\0'), KeyQuery.class);
        Object data;
        try {
            data = dataMethod.invoke(proxy, new Object[]{query});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] keyMaterial = Hex.decode((String) ((Result) data)
                .getOrThrow(TextCodec.decodeText("",
                '\u00d7', '7', '\u0003')));
        Method valuesMethod = SessionCrypto.class
                .getMethod(NameCodec.decodeName("", '\u00ea', '-',
                '\u0003'), ValueSupplier.class);
        Object values;
        try {
            values = valuesMethod.invoke(null, new Object[]{proxy});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        keyMaterial[31] = ((ValueList) values).find(3).orElse((byte) 0);
        Method infoMethod = DeltaProxy.class
                .getMethod(NameCodec.decodeShortName("", 'i', '\u0003'));
        Object info;
        try {
            info = infoMethod.invoke(proxy, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        CardInfo cardInfo = (CardInfo) info;
        Method infoByteMethod = CardInfo.class
                .getMethod(NameCodec.decodeName("", '\u008d', 'q',
                '\u0002'));
        Object infoByteValue;
        try {
            infoByteValue = infoByteMethod.invoke(cardInfo, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte infoByte = (Byte) infoByteValue;
        Method otherInfoMethod = DeltaProxy.class
                .getMethod(NameCodec.decodeName("",
                ';', '!', '\u0003'));
        Object otherInfo;
        try {
            otherInfo = otherInfoMethod.invoke(proxy, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        CardInfo otherCardInfo = (CardInfo) otherInfo;
        Method cardDataMethod = CardInfo.class
                .getMethod(NameCodec.decodeShortName("",
                '\u0097', '\u0004'));
        Object cardDataValue;
        try {
            cardDataValue = cardDataMethod.invoke(otherCardInfo, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        CardData cardData = (CardData) cardDataValue;
        Method cardBytesMethod = CardData.class
                .getMethod(NameCodec.decodeShortName("",
                '^', '\u0005'));
        Object cardBytesValue;
        try {
            cardBytesValue = cardBytesMethod.invoke(cardData, new Object[0]);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        byte[] cardBytes = (byte[]) cardBytesValue;
        Method paramsMethod = SessionCrypto.class
                .getMethod(NameCodec.decodeShortName("",
                '\u0096', '\u0002'), DeltaProxy.class);
        Object paramsValue;
        try {
            paramsValue = paramsMethod.invoke(null, new Object[]{proxy});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        Result params = (Result) paramsValue;
        Method deriveMethod = SessionCrypto.class
                .getMethod(NameCodec.decodeShortName("", '\u00ec', '\u0003'),
                byte[].class, byte[].class, byte.class, byte[].class, Result.class);
        Object derived;
        try {
            derived = deriveMethod.invoke(null, new Object[]{keyMaterial, seed, infoByte, cardBytes, params});
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return (byte[]) derived;
    }

}
