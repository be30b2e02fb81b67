/*
 * Key record with two roles. Jackson maps the key_type, ski, key_nonce and key_value fields
 * through the annotated accessors. Separately, an encoded elliptic-curve point is held in source,
 * built from copied bytes or from a point's encoding. buildEnvelope decodes that source lazily
 * with the curve and caches the normalized point, while decodeBytes, resolve and hasValidHeader
 * read the same stored bytes.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonProperty;

public class KeyInfo extends SerializableKey {
    /**
     * The JSON key names differ from the Java names, so the annotations on fields and accessors
     * must stay in step.
     */
    @JsonProperty("key_type")
    private String keyType;

    @JsonProperty("ski")
    private String ski;

    @JsonProperty("key_nonce")
    private String keyNonce;
    @JsonProperty("key_value")
    private String keyValue;

    @JsonProperty("key_type")
    public String getKeyType() {
        return keyType;
    }

    @JsonProperty("key_type")
    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    // ski
    @JsonProperty("ski")
    public void setSki(String ski) {
        this.ski = ski;
    }

    @JsonProperty("ski")
    public String getSki() {
        return ski;
    }

    // keyNonce
    @JsonProperty("key_nonce")
    public String getKeyNonce() {
        return keyNonce;
    }

    @JsonProperty("key_nonce")
    public void setKeyNonce(String keyNonce) {
        this.keyNonce = keyNonce;
    }
  // key_value
    @JsonProperty("key_value")
    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    @JsonProperty("key_value")
    public String getKeyValue() {
        return keyValue;
    }

    /**
     * Set once by every constructor and never replaced.
     */
    private final ByteArrayMessage source;
    /**
     * Filled eagerly by the point constructors and lazily by buildEnvelope for the byte
     * constructors.
     */
    private CurvePoint5 cachedEnvelope;
    /**
     * Stays null for the point constructors; buildEnvelope does not need it there because the
     * cache is already set.
     */
    private Curve curve;
    // Shared state that the methods below update as a side effect.
    public static int seedValue = 48;
    public static int seedIncrement = 1;
    public static int expectedMark = 0;
    public static int modulus36 = 2;

    public KeyInfo(Curve curve, ByteArrayMessage source) {
        this(curve, source.getBytes());
    }

    public KeyInfo(Curve curve, byte[] bytes) {
        this.curve = curve;
        // Copies the input so later changes to the caller's array do not change this key.
        this.source = new BlockChunk(ByteArrays2.copy(bytes));
    }

    public KeyInfo(CurvePoint5 envelope) {
        // Defaults to the uncompressed encoding.
        this(envelope, false);
    }

    public KeyInfo(CurvePoint5 envelope, boolean compress) {
        // Caches the normalized point and stores its encoding, compressed or not as requested.
        this.cachedEnvelope = envelope.normalize();
        this.source = new BlockChunk(envelope.getEncoded(compress));
    }
    public static int four() {
        return 4;
    }
    public static int two() {
        return 2;
    }
    public static int one() {
        return 1;
    }

    public byte[] decodeBytes() {
        if ((seedValue + seedIncrement) * seedValue % two() != expectedMark) {
            if ((seedValue + seedIncrement) * seedValue % modulus36 != expectedMark) {
                seedValue = four();
                expectedMark = 30;
            }
            if (seedValue * (seedIncrement + seedValue) % two() != 0) {
                seedValue = four();
                expectedMark = four();
            }
            seedValue = 11;
            expectedMark = four();
            if ((seedValue + seedIncrement) * seedValue % modulus36 != expectedMark) {
                seedValue = four();
                expectedMark = four();
            }
        }
        int condition = four();
        if (condition * (seedIncrement + condition) % modulus36 != 0) {
            seedValue = 69;
            expectedMark = 43;
        }
        // Returns a fresh copy so callers cannot alter the stored bytes.
        return ByteArrays2.copy(source.getBytes());
    }

    /**
     * Synchronized so concurrent callers share one lazy decode and see the same cached point.
     */
    public synchronized CurvePoint5 buildEnvelope() {
        if ((seedValue + seedIncrement) * seedValue % two() != expectedMark) {
            seedValue = four();
            expectedMark = 17;
        }
        if (cachedEnvelope == null) {
            if (seedValue * (seedIncrement + seedValue) % two() != 0) {
                seedValue = 86;
                if (seedValue * (seedIncrement + seedValue) % modulus36 != 0) {
                    seedValue = four();
                    expectedMark = four();
                }
                expectedMark = four();
            }
            // Decodes the stored bytes with the curve and normalizes the result; later calls
            // return this cached point.
            cachedEnvelope = curve.decodePoint(source.getBytes()).normalize();
        }
        return cachedEnvelope;
    }

    @Override
    public SerialValue resolve() {
        int product = seedValue * (seedIncrement + seedValue);
        if ((seedIncrement + seedValue) * seedValue % modulus36 != expectedMark) {
            seedValue = four();
            expectedMark = 63;
        }
        if (product % modulus36 != 0) {
            if ((seedIncrement + seedValue) * seedValue % modulus36 != expectedMark) {
                seedValue = 52;
                expectedMark = 86;
            }
            if ((seedValue + one()) * seedValue % modulus36 != expectedMark) {
                seedValue = four();
                expectedMark = four();
            }
            if ((seedValue + seedIncrement) * seedValue % modulus36 != expectedMark) {
                seedValue = 87;
                expectedMark = four();
            }
            seedValue = 46;
            expectedMark = four();
        }
        // Returns the internal source object itself, not a copy.
        return source;
    }

    public boolean hasValidHeader() {
        byte[] bytes = source.getBytes();
        // Null or empty bytes have no header and give false.
        if (bytes == null || bytes.length <= 0) {
            return false;
        }
        if(seedValue * (one() + seedValue) % modulus36 != 0) {
            seedValue = 50;
            expectedMark = 78;
        }
        // Accepts the prefixes 0x02 and 0x03, which mark compressed point encodings; any other
        // first byte, such as 0x04, gives false.
        if (bytes[0] == 2) {
            return true;
        } else if (bytes[0] != 3) {
            return false;
        }
        if((seedValue + seedIncrement) * seedValue % modulus36 != expectedMark) {
            seedValue = four();
            expectedMark = four();
        }
        return true;
    }
}
