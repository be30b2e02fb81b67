/*
 * Carries an encrypted payload and its IV, which the Jackson annotations map to the JSON keys
 * "blob" and "iv". toJson and fromJson convert through JsonCodec. Getters go through copyOrEmpty
 * rather than returning the fields directly.
 */
package app.crypto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class EncryptedBlob implements Runnable2 {

    private static final int IV_LENGTH = 16;

    private JsonCodec gson = new JsonCodec();

    @JsonProperty("blob")
    private byte[] blob;

    @JsonProperty("iv")
    private byte[] iv;

    public EncryptedBlob() {

        // With the default constructor, two blobs that are still empty do not share an IV.
        blob = ByteArrays3.emptyArray();
        iv = ByteArrays3.randomBytes(IV_LENGTH);
    }

    @JsonCreator
    public EncryptedBlob(@JsonProperty("blob") byte[] blob,
                         @JsonProperty("iv") byte[] iv) {

        this.blob = ByteArrays3.copy(blob);
        this.iv = ByteArrays3.copy(iv);
    }

    public static EncryptedBlob fromJson(byte[] data) {

        JsonCodec gson = new JsonCodec();

        // A local codec is used because no instance exists yet to supply its field.
        return gson.fromBytes(data, EncryptedBlob.class);
    }

    public byte[] toJson() {

        return gson.toBytes(this);
    }

    // Wipes the held blob and IV
    @Override
    public void execute() {

        ByteArrays3.zeroize(blob);
        ByteArrays3.zeroize(iv);
    }

    public byte[] getBlob() {

        return ByteArrays3.copyOrEmpty(blob);
    }

    public byte[] getIv() {

        return ByteArrays3.copyOrEmpty(iv);
    }

}
