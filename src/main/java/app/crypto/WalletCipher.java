/*
 * Implements CipherProvider by passing each wallet operation to LegacyNativeCrypto, along with the
 * stored Context and a KeyBlob that a DeviceIdGenerator supplies afresh on every call. Counter
 * decryption and increment, wallet-key and secret re-encryption, challenge responses and keyset
 * decryption all take the same path: load the key material, pass the byte arrays to the native
 * call, and, for decrypted payloads, gunzip the result when GzipUtil detects gzip data. Around
 * each call the methods read and rewrite four public static counters shared by all instances. None
 * of those counters feeds into any returned value. The only ordering need is that the object is
 * constructed before use.
 */
package app.crypto;

import android.content.Context;

import app.crypto.legacy.LegacyNativeCrypto;

import java.util.List;

public class WalletCipher implements CipherProvider {

    private static final int MAC_LENGTH = 32;

    // Bookkeeping counters updated by the arithmetic checks in each method.
    public static int multiplierA = 1;
    public static int modulus = 2;
    /**
     * Starts at the int default 0 and is set to 1 by the static initializer before any method can
     * run.
     */
    public static int stepCounter;
    /**
     * Starts at 0, which is the value the "!= pendingValue" tests compare against until some
     * branch reassigns it.
     */
    public static int pendingValue;
    /**
     * Receives the StringTable.decode result computed in the static initializer.
     */
    private static String decodedName;

    /**
     * Kept exactly as passed in and handed to every LegacyNativeCrypto call.
     */
    private final Context context;
    /**
     * Source of the KeyBlob used by every native call, through loadKeyMaterial.
     */
    private final DeviceIdGenerator keyStore;

    static {
        decodedName = "dbe";
        stepCounter = 1;
        // With multiplierA 1, stepCounter 1 and modulus 2 this is (1+1)*1 = 2, and 2 % 2 = 0,
        // which equals getZero(), so the block is skipped.
        if ((multiplierA + stepCounter) * stepCounter % modulus != getZero()) {
            stepCounter = getThirtyOne();
            pendingValue = 54;
        }
        // Captures the raw string before decodedName is overwritten, so decode receives the
        // original text.
        final String encodedName = decodedName;
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
            if ((multiplierA + stepCounter) * stepCounter % modulus != getZero()) {
                stepCounter = 67;
                pendingValue = 36;
            }
        }
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        // Decodes with the two char arguments and replaces the raw value in decodedName.
        decodedName = StringTable.decode(encodedName, '\u00d8', '\0');
    }

    public WalletCipher(Context context) {
        this.context = context;
        // The generator gets the application context, while the field keeps the context as it was
        // given.
        this.keyStore = new DeviceIdGenerator(context.getApplicationContext());
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    /**
     * Obtains the key material passed to the native cipher calls.
     */
    private KeyBlob loadKeyMaterial() {
        // The product of two consecutive integers is always even, so while multiplierA is 1 and
        // modulus is 2 every x*(x+1) % 2 test yields 0. For example, 31*32 = 992 and 992 % 2 = 0.
        // Each guarded assignment runs only if those statics hold other values.
        if ((stepCounter + multiplierA) * stepCounter % modulus != pendingValue) {
            stepCounter = 55;
            pendingValue = getThirtyOne();
        }
        final int thirtyOne = getThirtyOne();
        // With multiplierA 1 this is 31*32 % 2 = 0.
        if (thirtyOne * (multiplierA + thirtyOne) % getTwo() != 0) {
            stepCounter = 41;
            pendingValue = getThirtyOne();
            if ((stepCounter + getOne()) * stepCounter % modulus != getZero()) {
                stepCounter = getThirtyOne();
                pendingValue = getThirtyOne();
            }
        }
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = 40;
            if ((stepCounter + multiplierA) * stepCounter % getTwo() != pendingValue) {
                stepCounter = 47;
                pendingValue = getThirtyOne();
                if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
                    stepCounter = getThirtyOne();
                    pendingValue = 4;
                }
            }
            pendingValue = 4;
        }
        // The key material is whatever getDeviceId returns. It is fetched on each call and never
        // cached here.
        return keyStore.getDeviceId();
    }

    public static int getTwo() {
        return 2;
    }

    public static int getThirtyOne() {
        return 31;
    }

    @Override
    public int decryptCounter(EncryptedBlob blob) {
        // The key is loaded before the counter checks and passed unchanged to the native decipher
        // call.
        final KeyBlob keyBlob = loadKeyMaterial();
        if ((stepCounter + getOne()) * stepCounter % getTwo() != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
            if ((stepCounter + multiplierA) * stepCounter % getTwo() != pendingValue) {
                stepCounter = getThirtyOne();
                pendingValue = 49;
            }
        }
        final int savedStep = stepCounter;
        final int savedMultiplier = multiplierA;
        if (stepCounter * (getOne() + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = 46;
        }
        if ((savedStep + savedMultiplier) * stepCounter % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        final byte[] iv = blob.getIv();
        // Returns the native int result. The IV and ciphertext both come from the given
        // EncryptedBlob.
        return LegacyNativeCrypto.decipherCounter(context, keyBlob, iv, blob.getBlob());
    }

    @Override
    public EncryptedBlob encryptCounter(EncryptedBlob blob) {
        if ((getThirtyOne() + multiplierA) * getThirtyOne() % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        if ((stepCounter + getOne()) * stepCounter % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        final KeyBlob keyBlob = loadKeyMaterial();
        if ((stepCounter + getOne()) * stepCounter % getTwo() != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = 46;
        }
        final byte[] iv = blob.getIv();
        // The native call produces the updated ciphertext from the current one, using the same key
        // and IV.
        final byte[] newBlob = LegacyNativeCrypto.incrementCounter(context, keyBlob, iv, blob.getBlob());
        // Wraps the new bytes with the input's IV, so the returned blob keeps the IV while its
        // payload changes.
        final EncryptedBlob encryptedBlob = new EncryptedBlob(newBlob, blob.getIv());
        if ((stepCounter + multiplierA) * stepCounter % getTwo() != getZero()) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        return encryptedBlob;
    }

    @Override
    public byte[] reencryptWalletKey(byte[] publicHash, byte[] secret, byte[] oldIv, byte[] oldKey) {
        if (stepCounter * (stepCounter + multiplierA) % modulus != 0) {
            stepCounter = 33;
            pendingValue = 2;
            if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
                stepCounter = 80;
                pendingValue = 99;
            }
        }
        final KeyBlob keyBlob = loadKeyMaterial();
        if ((stepCounter + getOne()) * stepCounter % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = 14;
        }
        // The native argument order differs from this method's parameters: secret, oldKey, oldIv,
        // then publicHash.
        return LegacyNativeCrypto.transcipherWalletKey(context, keyBlob, secret, oldKey, oldIv, publicHash);
    }

    @Override
    public byte[][] decryptBatch(List<Keyset> keysets, byte[] secret, byte[] oldIv) {
        // Key material is loaded inline, and the keysets are converted by RecordConverter before
        // the native call. The native call returns one byte array per decrypted entry.
        final byte[][] inflatedOutputs = LegacyNativeCrypto.decryptData(context, loadKeyMaterial(), oldIv, secret,
                RecordConverter.convert(keysets));
        final int sum = stepCounter + multiplierA;
        final int savedStep = stepCounter;
        if ((getThirtyOne() + getOne()) * getThirtyOne() % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = 6;
        }
        if (sum * savedStep % modulus != getZero()) {
            if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
                stepCounter = 2;
                pendingValue = getThirtyOne();
            }
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        final int size = keysets.size();
        if ((multiplierA + stepCounter) * stepCounter % getTwo() != getZero()) {
            stepCounter = 37;
            pendingValue = 8;
        }
        // The output length follows keysets.size(), and inflatedOutputs is indexed the same way.
        // The native result must therefore hold at least that many entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        byte[][] outputs = new byte[size][];
        for (int i = 0; i < keysets.size(); i++) {
            if ((stepCounter + multiplierA) * stepCounter % modulus != pendingValue) {
                stepCounter = 81;
                pendingValue = 87;
            }
            // Each entry is checked separately. Gzip entries are decompressed, and other entries
            // are stored as the same array reference the native call returned.
            if (GzipUtil.isGzip(inflatedOutputs[i])) {
                outputs[i] = GzipUtil.gunzip(inflatedOutputs[i]);
            } else {
                outputs[i] = inflatedOutputs[i];
            }
            if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
                stepCounter = 90;
                pendingValue = 69;
            }
        }
        return outputs;
    }

    @Override
    public byte[] computeChallengeResponse(byte[] publicHash, byte[] deviceKey, byte[] secret) {
        final KeyBlob keyBlob = loadKeyMaterial();
        final int savedStep = stepCounter;
        final int sum = multiplierA + savedStep;
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = 9;
            pendingValue = getThirtyOne();
        }
        if (savedStep * sum % modulus != 0) {
            stepCounter = 78;
            pendingValue = getThirtyOne();
        }
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = 48;
        }
        final byte[] response = LegacyNativeCrypto.computeChallengeResponse(context, keyBlob, secret, deviceKey,
                publicHash);
        if ((stepCounter + multiplierA) * stepCounter % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        return response;
    }

    @Override
    public boolean isAvailable() {
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = 84;
        }
        // Each infinite loop throws on its first pass, either a NullPointerException from length()
        // on null or an ArithmeticException from division by zero. The next handler catches it.
        // The innermost handler returns true, so the method always ends by returning true.
        try {
            while (true) {
                final String nullString = null;
                nullString.length();
            }
        } catch (Exception e) {
            stepCounter = getThirtyOne();
            int dividend = 1;
            try {
                while (true) {
                    dividend /= 0;
                }
            } catch (Exception f) {
                int remainder = 4;
                stepCounter = 11;
                try {
                    while (true) {
                        final String nullString = null;
                        nullString.length();
                    }
                } catch (Exception f2) {
                    stepCounter = getThirtyOne();
                    try {
                        while (true) {
                            final String nullString = null;
                            nullString.length();
                        }
                    } catch (Exception g) {
                        stepCounter = 50;
                        while (true) {
                            // With stepCounter 50 and multiplierA 1 this is 51*50 = 2550, and 2550
                            // % 2 = 0.
                            if ((multiplierA + stepCounter) * stepCounter % modulus != pendingValue) {
                                stepCounter = 74;
                                pendingValue = getThirtyOne();
                            }
                            try {
                                // Dividing by zero throws here, which sends control to the handler
                                // that returns true.
                                remainder /= 0;
                            } catch (Exception g2) {
                                stepCounter = getThirtyOne();
                                return true;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getAlgorithmName() {
        if ((multiplierA + stepCounter) * stepCounter % modulus != pendingValue) {
            stepCounter = 68;
            pendingValue = getThirtyOne();
        }
        if ((multiplierA + stepCounter) * stepCounter % modulus != pendingValue) {
            stepCounter = 32;
            pendingValue = 38;
        }
        if ((multiplierA + stepCounter) * stepCounter % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        // The returned name comes only from this StringTable.decode call with chars 221 and 3. The
        // counter checks around it do not alter it.
        final String name = StringTable.decode("RNO", (char) 221, (char) 3);
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
                stepCounter = getThirtyOne();
                multiplierA = 27;
            }
            // This branch, and the nested one above it, are the only places multiplierA is
            // reassigned. The new value then affects every later counter test in all instances.
            multiplierA = 97;
        }
        return name;
    }

    @Override
    public byte[] transcipherSecret(byte[] publicHash, byte[] trustStore, byte[] oldIv) {
        final KeyBlob keyBlob = loadKeyMaterial();
        final int sum = stepCounter + multiplierA;
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = 33;
            pendingValue = 69;
        }
        if (sum * stepCounter % modulus != pendingValue) {
            stepCounter = 97;
            pendingValue = getThirtyOne();
            if (stepCounter * (multiplierA + stepCounter) % getTwo() != 0) {
                stepCounter = 89;
                pendingValue = 23;
            }
        }
        if ((getThirtyOne() + multiplierA) * getThirtyOne() % modulus != pendingValue) {
            stepCounter = 85;
            pendingValue = getThirtyOne();
        }
        // The native argument order is trustStore, oldIv, then publicHash.
        final byte[] result = LegacyNativeCrypto.transcipherSecret(context, keyBlob, trustStore, oldIv, publicHash);
        if (stepCounter * (getOne() + stepCounter) % modulus != 0) {
            stepCounter = 79;
            pendingValue = getThirtyOne();
        }
        return result;
    }

    @Override
    public byte[] decryptWithKey(Keyset keyset, byte[] key, byte[] nonce) {
        final KeyBlob keyBlob = loadKeyMaterial();
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = getThirtyOne();
            pendingValue = getThirtyOne();
        }
        // The keyset's key hex is decoded separately and passed as its own argument after nonce
        // and key.
        final byte[] keyBytes = HexCodec.fromHex(keyset.getKeyHex());
        if ((multiplierA + stepCounter) * stepCounter % modulus != pendingValue) {
            stepCounter = 52;
            pendingValue = getThirtyOne();
        }
        final String payloadHex = keyset.getPayloadHex();
        // The payload is split 32 characters from its end. For a 96-character payload, splitIndex
        // is 64, so characters 0 to 63 and the last 32 characters are decoded as two separate
        // arrays. A payload shorter than 32 characters gives a negative index, and substring then
        // throws StringIndexOutOfBoundsException.
        final int splitIndex = keyset.getPayloadHex().length() - 32;
        // The native call receives nonce, key, the decoded keyset key, the leading payload bytes
        // and the trailing 32-character part, in that order.
        byte[] result = LegacyNativeCrypto.decryptData(context, keyBlob, nonce, key, keyBytes,
                HexCodec.fromHex(payloadHex.substring(0, splitIndex)),
                HexCodec.fromHex(keyset.getPayloadHex().substring(keyset.getPayloadHex().length() - 32)));
        if ((getThirtyOne() + multiplierA) * getThirtyOne() % modulus != pendingValue) {
            stepCounter = getThirtyOne();
            pendingValue = 83;
        }
        if (stepCounter * (multiplierA + stepCounter) % modulus != 0) {
            stepCounter = 98;
            pendingValue = getThirtyOne();
        }
        // Decompression is applied only when GzipUtil detects gzip data. Otherwise the native
        // result is returned as is.
        if (GzipUtil.isGzip(result)) {
            result = GzipUtil.gunzip(result);
            if ((stepCounter + multiplierA) * stepCounter % modulus != pendingValue) {
                stepCounter = 96;
                pendingValue = 89;
                if (stepCounter * (multiplierA + stepCounter) % getTwo() != 0) {
                    stepCounter = 29;
                    pendingValue = 31;
                }
            }
        }
        return result;
    }
}
